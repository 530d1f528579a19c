/*
 * Sets the Gson and Application fields of an already built CommunityModel. injectMembers asks each
 * stored provider for one value and passes it to a static setter that writes the field directly.
 * The setters can also be called on their own with values already in hand.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityModel_MembersInjector implements MembersInjector<CommunityModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommunityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommunityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommunityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommunityModel instance) {
        // Each call asks both providers again, so a second injectMembers call may write different
        // instances if the providers do not return the same one.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CommunityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CommunityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
