/*
 * Writes the Gson and Application fields of an existing CommunityOfMineModel. injectMembers draws
 * one value from each provider given at creation and hands it to the static setters. The factory
 * uses those setters directly with its own providers, so both routes set the same two fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityOfMineModel_MembersInjector implements MembersInjector<CommunityOfMineModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommunityOfMineModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommunityOfMineModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommunityOfMineModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommunityOfMineModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns whatever it is given, null included, with no check.
     */
    public static void injectMGson(CommunityOfMineModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CommunityOfMineModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
