/*
 * Sets the Gson and Application fields on a CommunityPostManagerModel that already exists. The
 * instance form keeps two providers and, in injectMembers, takes one value from each and passes it
 * to the matching static setter. The static setters take values directly, which is how the factory
 * in this package fills a model it has just constructed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityPostManagerModel_MembersInjector implements MembersInjector<CommunityPostManagerModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommunityPostManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommunityPostManagerModel> create(Provider<Gson> mGsonProvider,
                                                                    Provider<Application> mApplicationProvider) {
        return new CommunityPostManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommunityPostManagerModel instance) {
        // Gson goes in first, then Application; neither setter depends on the other, so the order
        // does not change the result.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CommunityPostManagerModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CommunityPostManagerModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
