/*
 * Builds MainModel objects for Dagger. get constructs one from the repository manager provider,
 * then sets its mGson and mApplication fields through MainModel_MembersInjector. Every provider is
 * asked again on each call, so each call yields a separate object.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MainModel get() {
        MainModel instance = new MainModel(repositoryManagerProvider.get());
        // Fields are set only after the constructor returns, so the MainModel constructor cannot
        // rely on mGson or mApplication.
        MainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructs the model without touching mGson or mApplication. A caller using this must fill
     * those fields itself, for example through injectMGson and injectMApplication.
     */
    public static MainModel newMainModel(IRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}
