/*
 * Sets the Gson and Application fields of an existing ConversationModel. injectMembers reads one
 * value from each provider kept since creation and hands it to the static setters, which assign
 * the fields directly. ConversationModel_Factory calls those same setters right after
 * construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationModel_MembersInjector implements MembersInjector<ConversationModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConversationModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ConversationModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ConversationModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ConversationModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the given value unchecked; null is stored as is, and a later call overwrites it.
     */
    public static void injectMGson(ConversationModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ConversationModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
