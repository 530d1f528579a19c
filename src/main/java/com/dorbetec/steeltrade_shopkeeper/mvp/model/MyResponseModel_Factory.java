/*
 * Creates MyResponseModel for Dagger. get takes the repository manager from its provider to call
 * the constructor, then fills the Gson and Application fields through the static setters of
 * MyResponseModel_MembersInjector. Every get call reads each provider again and returns a new
 * instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyResponseModel_Factory implements Factory<MyResponseModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * The constructor takes the providers in the order repository manager, Gson, Application,
     * which differs from the order in which the fields are declared.
     */
    public MyResponseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MyResponseModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyResponseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds an instance from the constructor argument alone, so Gson and Application stay null
     * until they are injected separately.
     */
    public static MyResponseModel newMyResponseModel(IRepositoryManager repositoryManager) {
        return new MyResponseModel(repositoryManager);
    }

    @Override
    public MyResponseModel get() {
        // The object must be constructed before its fields can be set. Gson is injected first and
        // Application second.
        MyResponseModel instance = new MyResponseModel(repositoryManagerProvider.get());
        MyResponseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MyResponseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
