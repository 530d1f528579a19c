/*
 * Builds SystemMessageModel instances for Dagger's Factory interface from three providers. get
 * passes a repository manager to the model's constructor and then sets mGson and mApplication
 * through SystemMessageModel_MembersInjector, so a model returned by get has both fields assigned.
 * create stores the providers, and newSystemMessageModel constructs a model without filling those
 * fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageModel_Factory implements Factory<SystemMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemMessageModel get() {
    // Every get call draws from all three providers and returns a new instance; no result is kept
    // for reuse here.
    SystemMessageModel instance = new SystemMessageModel(repositoryManagerProvider.get());
    SystemMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SystemMessageModel newSystemMessageModel(IRepositoryManager repositoryManager) {
    return new SystemMessageModel(repositoryManager);
  }
}
