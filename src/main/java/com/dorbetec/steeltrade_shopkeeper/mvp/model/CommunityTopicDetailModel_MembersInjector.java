/*
 * Writes the Gson and Application fields into an existing CommunityTopicDetailModel. injectMembers
 * reads one value from each provider held since creation and passes it to the static setter for
 * that field. The factory also calls those static setters right after it constructs the model, so
 * both paths set the fields the same way.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityTopicDetailModel_MembersInjector implements MembersInjector<CommunityTopicDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommunityTopicDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommunityTopicDetailModel> create(Provider<Gson> mGsonProvider,
                                                                    Provider<Application> mApplicationProvider) {
        return new CommunityTopicDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommunityTopicDetailModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field assignment with no check; a second call replaces the earlier value.
     */
    public static void injectMGson(CommunityTopicDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CommunityTopicDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
