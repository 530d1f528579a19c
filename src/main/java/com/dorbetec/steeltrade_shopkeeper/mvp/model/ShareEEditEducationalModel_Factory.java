/*
 * Creates ShareEEditEducationalModel instances for dependency injection. get passes a repository
 * manager from its provider to the model's constructor, then sets the Gson and Application fields
 * through the static methods of ShareEEditEducationalModel_MembersInjector. The providers are
 * fixed when the factory is built. Each get call queries all three and returns a new model, with
 * no caching here.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEEditEducationalModel_Factory implements Factory<ShareEEditEducationalModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareEEditEducationalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShareEEditEducationalModel get() {
        // The model must exist before its fields can be injected, so construction precedes the two
        // inject calls.
        ShareEEditEducationalModel instance = new ShareEEditEducationalModel(repositoryManagerProvider.get());
        ShareEEditEducationalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ShareEEditEducationalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ShareEEditEducationalModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ShareEEditEducationalModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds a model with only its constructor argument; its Gson and Application fields are left
     * unset until injected separately.
     */
    public static ShareEEditEducationalModel newShareEEditEducationalModel(IRepositoryManager repositoryManager) {
        return new ShareEEditEducationalModel(repositoryManager);
    }
}
