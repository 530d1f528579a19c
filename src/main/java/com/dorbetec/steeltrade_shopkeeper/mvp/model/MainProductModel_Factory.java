/*
 * Supplies MainProductModel objects. get calls the constructor with the repository manager from
 * its provider, then sets mGson and mApplication through MainProductModel_MembersInjector, so a
 * fresh object comes back on each call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainProductModel_Factory implements Factory<MainProductModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MainProductModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MainProductModel get() {
        // Construction comes first, and the two injected fields stay null until the next two lines
        // run. This is harmless because the constructor only passes the repository manager to
        // BaseModel.
        MainProductModel instance = new MainProductModel(repositoryManagerProvider.get());
        MainProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MainProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MainProductModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MainProductModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves mGson and mApplication null. mainProduct still works, since it reads neither field.
     */
    public static MainProductModel newMainProductModel(IRepositoryManager repositoryManager) {
        return new MainProductModel(repositoryManager);
    }
}
