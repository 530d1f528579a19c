/*
 * Sets a SellerHomePageModel's injected Gson and Application fields from two providers held since
 * construction. injectMembers asks each provider for a value on every call. The static inject
 * methods write a given value directly, which is how SellerHomePageModel_Factory uses them after
 * constructing the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerHomePageModel_MembersInjector implements MembersInjector<SellerHomePageModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SellerHomePageModel_MembersInjector(Provider<Gson> mGsonProvider,
                                               Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SellerHomePageModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SellerHomePageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SellerHomePageModel instance) {
        // Gson is assigned before Application. Calling this again overwrites both fields with
        // whatever the providers return next.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(SellerHomePageModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SellerHomePageModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
