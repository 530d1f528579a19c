/*
 * Sets the two @Inject fields of an existing MainProductModel from its providers. injectMembers
 * runs injectMGson and then injectMApplication, and MainProductModel_Factory calls those same
 * static setters after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainProductModel_MembersInjector implements MembersInjector<MainProductModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MainProductModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(MainProductModel instance) {
        // Calling this on a model after onDestroy restores the two fields that onDestroy set to
        // null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static MembersInjector<MainProductModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MainProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Assigns directly to the package-visible field, which is why this class must share the
     * model's package.
     */
    public static void injectMGson(MainProductModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MainProductModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
