/*
 * Fills the two injected fields of a SellerCompanyInfoModel, a Gson and the Application, from
 * providers given to the constructor. A caller either builds an injector with create and calls
 * injectMembers, which asks each provider for a value on every call, or calls the static inject
 * methods with values it already holds.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerCompanyInfoModel_MembersInjector implements MembersInjector<SellerCompanyInfoModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SellerCompanyInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SellerCompanyInfoModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SellerCompanyInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SellerCompanyInfoModel instance) {
        // Gson is set before Application. Both providers are queried on each injection, so a
        // provider that does not cache gives each model a fresh value.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(SellerCompanyInfoModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SellerCompanyInfoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
