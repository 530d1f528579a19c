/*
 * Builds OpenShopSuccessModel objects for Dagger in two steps. get() first calls the constructor
 * with the repository manager, then writes the Gson and Application fields through the members
 * injector's static setters. The three providers are stored as given and asked again on every
 * get(), so this factory makes a new model on each call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenShopSuccessModel_Factory implements Factory<OpenShopSuccessModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OpenShopSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OpenShopSuccessModel get() {
        // The fields are set only after the constructor returns, so the constructor cannot rely on
        // mGson or mApplication.
        OpenShopSuccessModel instance = newOpenShopSuccessModel(repositoryManagerProvider.get());
        OpenShopSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OpenShopSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * This only wraps the given providers; nothing is resolved until get() is called.
     */
    public static OpenShopSuccessModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OpenShopSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static OpenShopSuccessModel newOpenShopSuccessModel(IRepositoryManager repositoryManager) {
        return new OpenShopSuccessModel(repositoryManager);
    }
}
