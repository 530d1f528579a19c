/*
 * Sets the Gson and Application fields on an existing PosterModel. injectMembers fetches one value
 * from each provider per call and routes it through the static setters. The factory calls those
 * setters directly after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterModel_MembersInjector implements MembersInjector<PosterModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PosterModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PosterModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PosterModel instance) {
        // Gson is injected before Application. Each provider is queried once per injected
        // instance.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns without checking, replacing any earlier value, null included.
     */
    public static void injectMGson(PosterModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PosterModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
