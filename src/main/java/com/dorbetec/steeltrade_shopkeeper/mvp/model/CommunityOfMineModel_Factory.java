/*
 * Builds ready CommunityOfMineModel instances in two stages. get passes a repository manager from
 * its provider to the constructor, then writes the Gson and Application fields through the members
 * injector's static setters. The three providers are held from creation, and each get call asks
 * all of them again, so every call returns a new model object.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityOfMineModel_Factory implements Factory<CommunityOfMineModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommunityOfMineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                        Provider<Gson> mGsonProvider,
                                        Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static CommunityOfMineModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                      Provider<Gson> mGsonProvider,
                                                      Provider<Application> mApplicationProvider) {
        return new CommunityOfMineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public CommunityOfMineModel get() {
        // The constructor runs before the fields are set, so inside the constructor mGson and
        // mApplication are still null.
        CommunityOfMineModel instance = newCommunityOfMineModel(repositoryManagerProvider.get());
        CommunityOfMineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CommunityOfMineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Plain constructor call with no field injection; a model made here keeps null Gson and
     * Application until someone sets them.
     */
    public static CommunityOfMineModel newCommunityOfMineModel(IRepositoryManager repositoryManager) {
        return new CommunityOfMineModel(repositoryManager);
    }
}
