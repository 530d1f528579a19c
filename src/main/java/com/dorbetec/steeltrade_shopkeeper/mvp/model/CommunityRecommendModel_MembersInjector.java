/*
 * Fills the Gson and Application fields of an existing CommunityRecommendModel. injectMembers
 * takes one value from each stored provider and routes it through the static setters. Those
 * setters write the fields directly and are also what the factory calls after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityRecommendModel_MembersInjector implements MembersInjector<CommunityRecommendModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommunityRecommendModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommunityRecommendModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommunityRecommendModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommunityRecommendModel instance) {
        // Providers are read at injection time, not when this injector is created.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * No null check: a null argument simply leaves the field null.
     */
    public static void injectMGson(CommunityRecommendModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CommunityRecommendModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
