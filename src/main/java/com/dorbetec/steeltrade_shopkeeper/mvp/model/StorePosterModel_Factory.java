/*
 * Creates StorePosterModel instances for Dagger's Factory interface. get constructs the model
 * around the repository manager and then sets mGson and mApplication through
 * StorePosterModel_MembersInjector, so those fields are still null while the constructor runs.
 * create stores the three providers for later get calls, and newStorePosterModel skips field
 * injection entirely.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePosterModel_Factory implements Factory<StorePosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StorePosterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StorePosterModel get() {
    // Each get call yields a separate model and draws a fresh value from every provider; this
    // class holds no model itself.
    StorePosterModel instance = new StorePosterModel(repositoryManagerProvider.get());
    StorePosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StorePosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StorePosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StorePosterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StorePosterModel newStorePosterModel(IRepositoryManager repositoryManager) {
    return new StorePosterModel(repositoryManager);
  }
}
