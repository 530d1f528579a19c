/*
 * Creates ObjectionHandingModel for Dagger. get obtains the repository manager to construct the
 * model, then sets the Gson and Application fields through the static setters of
 * ObjectionHandingModel_MembersInjector. Each call reads all three providers again and returns a
 * fresh instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectionHandingModel_Factory implements Factory<ObjectionHandingModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * The arguments arrive in the order repository manager, Gson, Application, the same order that
     * create uses.
     */
    public ObjectionHandingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static ObjectionHandingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ObjectionHandingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds a model with only its constructor argument, so Gson and Application stay null unless
     * they are injected afterwards.
     */
    public static ObjectionHandingModel newObjectionHandingModel(IRepositoryManager repositoryManager) {
        return new ObjectionHandingModel(repositoryManager);
    }

    @Override
    public ObjectionHandingModel get() {
        // The object is constructed before field injection, since the fields need an instance to
        // hold them. Gson is set before Application.
        ObjectionHandingModel instance = new ObjectionHandingModel(repositoryManagerProvider.get());
        ObjectionHandingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ObjectionHandingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
