/*
 * Creates SellerHomePageModel instances for dependency injection. get passes the repository
 * manager from its provider to the constructor, then sets the Gson and Application fields through
 * the static methods of SellerHomePageModel_MembersInjector. The three providers are fixed at
 * construction. Each get call asks all three providers for values and returns a new model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerHomePageModel_Factory implements Factory<SellerHomePageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SellerHomePageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SellerHomePageModel get() {
        // Construction has to come first, because the two field injections that follow need an
        // instance to write to.
        SellerHomePageModel instance = new SellerHomePageModel(repositoryManagerProvider.get());
        SellerHomePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SellerHomePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SellerHomePageModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SellerHomePageModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds a model through its constructor alone, so its Gson and Application fields stay null
     * until they are injected separately.
     */
    public static SellerHomePageModel newSellerHomePageModel(IRepositoryManager repositoryManager) {
        return new SellerHomePageModel(repositoryManager);
    }
}
