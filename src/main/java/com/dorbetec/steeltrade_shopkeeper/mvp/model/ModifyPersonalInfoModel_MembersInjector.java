/*
 * Fills the mGson and mApplication fields of a ModifyPersonalInfoModel that already exists.
 * injectMembers reads one value from each provider and calls the two static setters, which
 * ModifyPersonalInfoModel_Factory also calls right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPersonalInfoModel_MembersInjector implements MembersInjector<ModifyPersonalInfoModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ModifyPersonalInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(ModifyPersonalInfoModel instance) {
        // Reinjecting a model after onDestroy sets the two fields again, since each provider is
        // read anew.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static MembersInjector<ModifyPersonalInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ModifyPersonalInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMGson(ModifyPersonalInfoModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Direct field write; any earlier value, including one set by the factory, is overwritten.
     */
    public static void injectMApplication(ModifyPersonalInfoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
