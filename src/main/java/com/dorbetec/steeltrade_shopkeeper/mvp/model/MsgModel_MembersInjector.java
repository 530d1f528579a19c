/*
 * Sets the injected fields of an existing MsgModel. injectMembers takes one value from each of its
 * two providers and passes them to injectMGson and injectMApplication, the same setters
 * MsgModel_Factory calls after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgModel_MembersInjector implements MembersInjector<MsgModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MsgModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(MsgModel instance) {
        // Running this again after onDestroy refills the fields that onDestroy nulled.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static MembersInjector<MsgModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MsgModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Writes the field directly, overwriting any value already set.
     */
    public static void injectMGson(MsgModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MsgModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
