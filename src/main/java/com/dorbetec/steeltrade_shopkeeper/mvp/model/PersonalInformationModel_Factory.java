/*
 * Builds PersonalInformationModel instances for Dagger. get() runs the constructor with the
 * repository manager from its provider, then uses PersonalInformationModel_MembersInjector's
 * static setters to fill the Gson and Application fields. Every get() asks each provider again and
 * returns a new model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationModel_Factory implements Factory<PersonalInformationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonalInformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PersonalInformationModel get() {
        // Injection comes after construction, so the model's constructor sees both fields unset.
        PersonalInformationModel instance = newPersonalInformationModel(repositoryManagerProvider.get());
        PersonalInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PersonalInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only captures the providers; they are first used when get() runs.
     */
    public static PersonalInformationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonalInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Direct construction without the Gson or Application fields, which stay null until set.
     */
    public static PersonalInformationModel newPersonalInformationModel(IRepositoryManager repositoryManager) {
        return new PersonalInformationModel(repositoryManager);
    }
}
