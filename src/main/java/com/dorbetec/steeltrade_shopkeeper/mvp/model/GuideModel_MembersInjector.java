/*
 * Sets the two field dependencies, a Gson and an Application, on an already built GuideModel.
 * injectMembers pulls one value from each provider and hands it to the static setters, which a
 * component or factory can also call directly with values it already holds.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideModel_MembersInjector implements MembersInjector<GuideModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public GuideModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<GuideModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new GuideModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(GuideModel instance) {
        // Gson is set before Application, but neither setter reads the other field, so this order
        // carries no dependency.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(GuideModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(GuideModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
