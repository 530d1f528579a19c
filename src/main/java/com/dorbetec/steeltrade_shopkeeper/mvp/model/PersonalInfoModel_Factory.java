/*
 * Produces PersonalInfoModel objects for Dagger. get() constructs the model with the repository
 * manager, then assigns its Gson and Application fields through
 * PersonalInfoModel_MembersInjector's static setters. Each provider is called anew on every get(),
 * so every call returns a fresh model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoModel_Factory implements Factory<PersonalInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonalInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PersonalInfoModel get() {
        // The constructor finishes before either field is written, so it cannot use mGson or
        // mApplication.
        PersonalInfoModel instance = newPersonalInfoModel(repositoryManagerProvider.get());
        PersonalInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PersonalInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Holds the providers for later use; none is called here.
     */
    public static PersonalInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonalInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Plain constructor call with no field injection.
     */
    public static PersonalInfoModel newPersonalInfoModel(IRepositoryManager repositoryManager) {
        return new PersonalInfoModel(repositoryManager);
    }
}
