/*
 * Returns a new ConversationModel on each get. It passes the repository manager from its provider
 * to the constructor, then fills the Gson and Application fields through
 * ConversationModel_MembersInjector's static setters. The three providers are fixed at creation,
 * by the constructor or create, and are asked again on every call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationModel_Factory implements Factory<ConversationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConversationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> mGsonProvider,
                                     Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static ConversationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> mGsonProvider,
                                                   Provider<Application> mApplicationProvider) {
        return new ConversationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public ConversationModel get() {
        // Construction comes before field injection, so the model's constructor sees null Gson and
        // Application.
        ConversationModel instance = newConversationModel(repositoryManagerProvider.get());
        ConversationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ConversationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * No field injection here; a model from this method alone has null Gson and Application until
     * they are set.
     */
    public static ConversationModel newConversationModel(IRepositoryManager repositoryManager) {
        return new ConversationModel(repositoryManager);
    }
}
