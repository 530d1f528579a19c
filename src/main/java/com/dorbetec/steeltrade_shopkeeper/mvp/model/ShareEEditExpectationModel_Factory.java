/*
 * Creates ShareEEditExpectationModel instances for dependency injection. get passes the repository
 * manager from its provider to the constructor, then fills the Gson and Application fields through
 * the static methods of ShareEEditExpectationModel_MembersInjector. The three providers are fixed
 * at construction. Every get call queries each of them and returns a new model, so any
 * single-instance scoping has to come from the provider that wraps this factory.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEEditExpectationModel_Factory implements Factory<ShareEEditExpectationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareEEditExpectationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShareEEditExpectationModel get() {
        // Construction comes first because the field injections below need an existing instance.
        ShareEEditExpectationModel instance = new ShareEEditExpectationModel(repositoryManagerProvider.get());
        ShareEEditExpectationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ShareEEditExpectationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ShareEEditExpectationModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ShareEEditExpectationModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model built by its constructor only; its Gson and Application fields stay null
     * until injected.
     */
    public static ShareEEditExpectationModel newShareEEditExpectationModel(IRepositoryManager repositoryManager) {
        return new ShareEEditExpectationModel(repositoryManager);
    }
}
