/*
 * Injects Gson and Application into an OrderCompletedModel that already exists. injectMembers
 * reads each provider once and forwards the values to the static setters. The factory reuses those
 * setters right after it constructs the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCompletedModel_MembersInjector implements MembersInjector<OrderCompletedModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderCompletedModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderCompletedModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderCompletedModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderCompletedModel instance) {
        // Gson is written before Application, but neither setter depends on the other.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Works because mGson is package-visible and this class shares the model's package.
     */
    public static void injectMGson(OrderCompletedModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * A later call overwrites the previous value, and null clears it.
     */
    public static void injectMApplication(OrderCompletedModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
