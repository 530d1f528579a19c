/*
 * Creates ShareEEditSkillModel instances for dependency injection. get passes a repository manager
 * from its provider to the constructor, then sets the Gson and Application fields through the
 * static methods of ShareEEditSkillModel_MembersInjector. The providers are fixed at construction.
 * Each get call queries all three and returns a new model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEEditSkillModel_Factory implements Factory<ShareEEditSkillModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareEEditSkillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                        Provider<Gson> mGsonProvider,
                                        Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShareEEditSkillModel get() {
        // The instance must exist before the two field injections can write to it.
        ShareEEditSkillModel instance = new ShareEEditSkillModel(repositoryManagerProvider.get());
        ShareEEditSkillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ShareEEditSkillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ShareEEditSkillModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ShareEEditSkillModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds a model through its constructor alone, leaving Gson and Application unset until
     * injected separately.
     */
    public static ShareEEditSkillModel newShareEEditSkillModel(IRepositoryManager repositoryManager) {
        return new ShareEEditSkillModel(repositoryManager);
    }
}
