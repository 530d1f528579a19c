/*
 * Fills the two @Inject fields of an existing MyResponseModel. injectMembers does this from the
 * stored providers, and the static setters do it directly for MyResponseModel_Factory after
 * construction. The setters assign the fields by name, so those fields must stay visible within
 * this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyResponseModel_MembersInjector implements MembersInjector<MyResponseModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    public MyResponseModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyResponseModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyResponseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(MyResponseModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMGson(MyResponseModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @Override
    public void injectMembers(MyResponseModel instance) {
        // The providers are read on each call, so each injection receives whatever they supply at
        // that moment.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }
}
