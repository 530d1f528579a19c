/*
 * Makes a new ContactModel on each get. The repository manager from its provider goes into the
 * constructor, then the Gson and Application fields are written through
 * ContactModel_MembersInjector's static setters. The providers are given once, through the
 * constructor or create, and are queried afresh on every call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactModel_Factory implements Factory<ContactModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ContactModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                Provider<Gson> mGsonProvider,
                                Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static ContactModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        return new ContactModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    @Override
    public ContactModel get() {
        // The constructor runs with both fields still null; they are set just after.
        ContactModel instance = newContactModel(repositoryManagerProvider.get());
        ContactModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ContactModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Constructs without field injection; use get for a fully filled model.
     */
    public static ContactModel newContactModel(IRepositoryManager repositoryManager) {
        return new ContactModel(repositoryManager);
    }
}
