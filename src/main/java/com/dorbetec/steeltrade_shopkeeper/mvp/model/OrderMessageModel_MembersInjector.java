/*
 * Sets the Gson and Application fields on an OrderMessageModel after it is built. injectMembers
 * takes one value from each provider and passes it to the matching static setter. The factory
 * calls the same setters directly once construction is done.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMessageModel_MembersInjector implements MembersInjector<OrderMessageModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderMessageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderMessageModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderMessageModel instance) {
        // Each provider is read once per injectMembers call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write, which relies on the field being package-visible.
     */
    public static void injectMGson(OrderMessageModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Overwrites any existing value, and null clears the field.
     */
    public static void injectMApplication(OrderMessageModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
