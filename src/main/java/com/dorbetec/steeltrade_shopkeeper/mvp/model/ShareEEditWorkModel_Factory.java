/*
 * Creates ShareEEditWorkModel instances for dependency injection. get passes a repository manager
 * from its provider to the constructor, then fills the Gson and Application fields through the
 * static methods of ShareEEditWorkModel_MembersInjector. The three providers are fixed at
 * construction. Each get call queries them all and returns a new model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEEditWorkModel_Factory implements Factory<ShareEEditWorkModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareEEditWorkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShareEEditWorkModel get() {
        // Construction precedes injection because the inject calls write into this instance.
        ShareEEditWorkModel instance = new ShareEEditWorkModel(repositoryManagerProvider.get());
        ShareEEditWorkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ShareEEditWorkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ShareEEditWorkModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ShareEEditWorkModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model built by its constructor only; its Gson and Application fields remain null
     * until injected.
     */
    public static ShareEEditWorkModel newShareEEditWorkModel(IRepositoryManager repositoryManager) {
        return new ShareEEditWorkModel(repositoryManager);
    }
}
