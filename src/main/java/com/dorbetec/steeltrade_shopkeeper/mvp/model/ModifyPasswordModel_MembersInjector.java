/*
 * Injects Gson and Application into an existing ModifyPasswordModel. injectMembers fetches one
 * value from each provider and hands it to the matching static setter, and the factory calls those
 * setters directly after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordModel_MembersInjector implements MembersInjector<ModifyPasswordModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ModifyPasswordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(ModifyPasswordModel instance) {
        // Because each provider is asked again here, reinjecting a model after onDestroy refills
        // the fields that onDestroy nulled.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static MembersInjector<ModifyPasswordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ModifyPasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Plain field assignment; passing null leaves the model with no Gson reference.
     */
    public static void injectMGson(ModifyPasswordModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ModifyPasswordModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
