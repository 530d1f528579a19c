/*
 * Produces a new CommunityPostManagerModel on each get call. The repository manager from its
 * provider goes to the constructor, and only afterward are the Gson and Application fields filled
 * through the members injector's static setters. The providers are fixed when the factory is
 * built, through the constructor or the static create, and are queried again on every get.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityPostManagerModel_Factory implements Factory<CommunityPostManagerModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommunityPostManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                             Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static CommunityPostManagerModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                           Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider) {
        return new CommunityPostManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public CommunityPostManagerModel get() {
        // Construction comes first, so code in the model's constructor cannot yet see mGson or
        // mApplication.
        CommunityPostManagerModel instance = newCommunityPostManagerModel(repositoryManagerProvider.get());
        CommunityPostManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CommunityPostManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Builds the model without field injection; callers that use this directly must set Gson and
     * Application themselves.
     */
    public static CommunityPostManagerModel newCommunityPostManagerModel(IRepositoryManager repositoryManager) {
        return new CommunityPostManagerModel(repositoryManager);
    }
}
