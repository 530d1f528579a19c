/*
 * Creates CommunityRecommendModel objects for injection. get hands a repository manager from its
 * provider to the constructor and then fills the Gson and Application fields through the members
 * injector's static setters, so the returned model is complete. Each call queries all three
 * providers again and constructs a fresh model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityRecommendModel_Factory implements Factory<CommunityRecommendModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommunityRecommendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                           Provider<Gson> mGsonProvider,
                                           Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static CommunityRecommendModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                         Provider<Gson> mGsonProvider,
                                                         Provider<Application> mApplicationProvider) {
        return new CommunityRecommendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public CommunityRecommendModel get() {
        // Fields are injected after construction, so they are null while the constructor runs.
        CommunityRecommendModel instance = newCommunityRecommendModel(repositoryManagerProvider.get());
        CommunityRecommendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CommunityRecommendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Bare construction with no field injection, for callers that fill the fields on their own.
     */
    public static CommunityRecommendModel newCommunityRecommendModel(IRepositoryManager repositoryManager) {
        return new CommunityRecommendModel(repositoryManager);
    }
}
