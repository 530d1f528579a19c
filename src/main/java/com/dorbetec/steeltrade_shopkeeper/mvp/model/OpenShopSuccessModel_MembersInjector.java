/*
 * Sets the two @Inject fields, Gson and Application, on an OpenShopSuccessModel that already
 * exists. injectMembers pulls a value from each provider and hands it to the static setters. The
 * factory also calls those setters directly right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopSuccessModel_MembersInjector implements MembersInjector<OpenShopSuccessModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OpenShopSuccessModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OpenShopSuccessModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OpenShopSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OpenShopSuccessModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-visible field directly, so the model class has to stay in this package.
     */
    public static void injectMGson(OpenShopSuccessModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Overwrites any earlier value, and a null argument clears the field.
     */
    public static void injectMApplication(OpenShopSuccessModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
