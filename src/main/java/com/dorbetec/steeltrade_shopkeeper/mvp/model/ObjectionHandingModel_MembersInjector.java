/*
 * Fills the Gson and Application fields of an existing ObjectionHandingModel. injectMembers does
 * this from the providers held here, and the static setters let ObjectionHandingModel_Factory do
 * it directly. The setters write the fields by name, so the fields must remain accessible within
 * this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObjectionHandingModel_MembersInjector implements MembersInjector<ObjectionHandingModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    public ObjectionHandingModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ObjectionHandingModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ObjectionHandingModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(ObjectionHandingModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMGson(ObjectionHandingModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @Override
    public void injectMembers(ObjectionHandingModel instance) {
        // Both providers are read on every call, so each injection gets their current values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }
}
