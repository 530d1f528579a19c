/*
 * Produces MsgModel objects. get builds one from the repository manager provider, then sets mGson
 * and mApplication through MsgModel_MembersInjector. It asks each provider again and returns a new
 * object on every call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgModel_Factory implements Factory<MsgModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MsgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MsgModel get() {
        // The two fields are null until the next lines run. The MsgModel constructor only forwards
        // the repository manager, so nothing reads them early.
        MsgModel instance = new MsgModel(repositoryManagerProvider.get());
        MsgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MsgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MsgModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MsgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * No field injection is done here. messageCount and clearSysOrderUnreadMsg read only
     * mRepositoryManager.
     */
    public static MsgModel newMsgModel(IRepositoryManager repositoryManager) {
        return new MsgModel(repositoryManager);
    }
}
