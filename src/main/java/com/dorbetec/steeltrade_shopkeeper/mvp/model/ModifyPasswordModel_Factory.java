/*
 * Creates ModifyPasswordModel objects. get builds one from the repository manager provider, then
 * fills mGson and mApplication with ModifyPasswordModel_MembersInjector. All three providers are
 * queried again on each call, so get returns a new object every time.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordModel_Factory implements Factory<ModifyPasswordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ModifyPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ModifyPasswordModel get() {
        // The fields are set after construction, so they are null while the constructor runs. The
        // constructor here uses only the repository manager.
        ModifyPasswordModel instance = new ModifyPasswordModel(repositoryManagerProvider.get());
        ModifyPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ModifyPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ModifyPasswordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ModifyPasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection. modifyPassword needs only mRepositoryManager, so the returned model
     * still works without those fields.
     */
    public static ModifyPasswordModel newModifyPasswordModel(IRepositoryManager repositoryManager) {
        return new ModifyPasswordModel(repositoryManager);
    }
}
