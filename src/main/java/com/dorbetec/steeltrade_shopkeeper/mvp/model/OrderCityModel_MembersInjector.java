/*
 * Fills OrderCityModel's Gson and Application fields after the object has been built.
 * injectMembers fetches one value from each provider and passes it to the matching static setter.
 * The factory calls those same setters itself right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCityModel_MembersInjector implements MembersInjector<OrderCityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderCityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderCityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderCityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderCityModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-visible field directly, which only works because the model lives in this
     * package.
     */
    public static void injectMGson(OrderCityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Replaces any earlier value, and null clears the field.
     */
    public static void injectMApplication(OrderCityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
