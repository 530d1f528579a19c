/*
 * Makes ModifyPersonalInfoModel objects. get passes the repository manager from its provider to
 * the constructor, then sets mGson and mApplication through
 * ModifyPersonalInfoModel_MembersInjector and returns the result. Every call constructs a new
 * object and asks each provider again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPersonalInfoModel_Factory implements Factory<ModifyPersonalInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ModifyPersonalInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ModifyPersonalInfoModel get() {
        // The constructor runs first, then the field setters, so the fields are still null during
        // construction. This is fine because the constructor only hands the repository manager to
        // BaseModel.
        ModifyPersonalInfoModel instance = new ModifyPersonalInfoModel(repositoryManagerProvider.get());
        ModifyPersonalInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ModifyPersonalInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ModifyPersonalInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ModifyPersonalInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model with mGson and mApplication unset. Both request methods use only
     * mRepositoryManager.
     */
    public static ModifyPersonalInfoModel newModifyPersonalInfoModel(IRepositoryManager repositoryManager) {
        return new ModifyPersonalInfoModel(repositoryManager);
    }
}
