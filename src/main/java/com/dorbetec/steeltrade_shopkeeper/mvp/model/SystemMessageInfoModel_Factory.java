/*
 * Produces SystemMessageInfoModel instances for Dagger's Factory interface. get calls the model's
 * constructor with a repository manager from its provider, then hands Gson and Application to
 * SystemMessageInfoModel_MembersInjector's static setters, so both fields stay null for the whole
 * constructor. create keeps the three providers, and newSystemMessageInfoModel returns a model
 * whose injected fields stay unset.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageInfoModel_Factory implements Factory<SystemMessageInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemMessageInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemMessageInfoModel get() {
    // This method never reuses a model: every get call constructs a new instance, whatever scope
    // the model class declares.
    SystemMessageInfoModel instance = new SystemMessageInfoModel(repositoryManagerProvider.get());
    SystemMessageInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemMessageInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemMessageInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemMessageInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SystemMessageInfoModel newSystemMessageInfoModel(IRepositoryManager repositoryManager) {
    return new SystemMessageInfoModel(repositoryManager);
  }
}
