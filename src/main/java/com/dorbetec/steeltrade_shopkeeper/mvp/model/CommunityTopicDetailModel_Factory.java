/*
 * Supplies ready CommunityTopicDetailModel objects. get passes the repository manager to the
 * constructor and then writes the Gson and Application fields through the members injector's
 * static setters. The three providers are stored once, via the constructor or create, and are
 * asked again on every get, so each call yields a separate model built from whatever the providers
 * return at that moment.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityTopicDetailModel_Factory implements Factory<CommunityTopicDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommunityTopicDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                             Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static CommunityTopicDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                           Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider) {
        return new CommunityTopicDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public CommunityTopicDetailModel get() {
        // Constructor first, fields second; the constructor must not rely on mGson or
        // mApplication.
        CommunityTopicDetailModel instance = newCommunityTopicDetailModel(repositoryManagerProvider.get());
        CommunityTopicDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CommunityTopicDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Skips field injection; a model built only here has null Gson and Application.
     */
    public static CommunityTopicDetailModel newCommunityTopicDetailModel(IRepositoryManager repositoryManager) {
        return new CommunityTopicDetailModel(repositoryManager);
    }
}
