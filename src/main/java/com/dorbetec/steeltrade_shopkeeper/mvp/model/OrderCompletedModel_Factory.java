/*
 * Creates OrderCompletedModel objects for Dagger. get() calls the constructor with the repository
 * manager from its provider, then sets the Gson and Application fields through
 * OrderCompletedModel_MembersInjector's static setters. All three providers are asked again on
 * every get(), so the factory itself keeps no instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCompletedModel_Factory implements Factory<OrderCompletedModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderCompletedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderCompletedModel get() {
        // The model is fully constructed before either field is injected, so nothing in its
        // constructor may read them.
        OrderCompletedModel instance = newOrderCompletedModel(repositoryManagerProvider.get());
        OrderCompletedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderCompletedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the three providers without calling them.
     */
    public static OrderCompletedModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderCompletedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Plain constructor call that needs only the repository manager.
     */
    public static OrderCompletedModel newOrderCompletedModel(IRepositoryManager repositoryManager) {
        return new OrderCompletedModel(repositoryManager);
    }
}
