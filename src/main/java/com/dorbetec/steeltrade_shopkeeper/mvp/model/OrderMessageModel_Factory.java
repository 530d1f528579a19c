/*
 * Provides OrderMessageModel instances to Dagger. get() passes the repository manager to the
 * constructor and then writes the Gson and Application fields through
 * OrderMessageModel_MembersInjector's static setters. Providers are queried each time get() runs,
 * and each call constructs a new model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMessageModel_Factory implements Factory<OrderMessageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderMessageModel get() {
        // Field injection follows construction, so the constructor sees mGson and mApplication
        // unset.
        OrderMessageModel instance = newOrderMessageModel(repositoryManagerProvider.get());
        OrderMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; no dependency is fetched until get().
     */
    public static OrderMessageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model with just the repository manager and leaves its fields unset.
     */
    public static OrderMessageModel newOrderMessageModel(IRepositoryManager repositoryManager) {
        return new OrderMessageModel(repositoryManager);
    }
}
