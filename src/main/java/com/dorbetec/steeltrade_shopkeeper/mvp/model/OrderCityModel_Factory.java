/*
 * Supplies OrderCityModel instances to Dagger. get() builds the model with the provided repository
 * manager and then fills its Gson and Application fields using OrderCityModel_MembersInjector's
 * static methods. Each provider is queried on every get(), so each call yields a separate model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCityModel_Factory implements Factory<OrderCityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderCityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderCityModel get() {
        // The constructor runs before either field is written, so mGson and mApplication are still
        // null inside it.
        OrderCityModel instance = newOrderCityModel(repositoryManagerProvider.get());
        OrderCityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderCityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static creator that just stores the three providers for later get() calls.
     */
    public static OrderCityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderCityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Direct constructor call, usable without any providers.
     */
    public static OrderCityModel newOrderCityModel(IRepositoryManager repositoryManager) {
        return new OrderCityModel(repositoryManager);
    }
}
