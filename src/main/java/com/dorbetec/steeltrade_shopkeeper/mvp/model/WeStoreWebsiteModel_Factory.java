/*
 * Produces WeStoreWebsiteModel instances for injection. get() builds the model with the repository
 * manager from its provider, then fills Gson and Application via the static setters of
 * WeStoreWebsiteModel_MembersInjector. The setters run only after the constructor returns. create
 * gives a factory for a set of providers. The static proxy yields a model without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeStoreWebsiteModel_Factory implements Factory<WeStoreWebsiteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeStoreWebsiteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeStoreWebsiteModel get() {
    // No instance is cached: each call creates a new model and asks all three providers again.
    WeStoreWebsiteModel instance = new WeStoreWebsiteModel(repositoryManagerProvider.get());
    WeStoreWebsiteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeStoreWebsiteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WeStoreWebsiteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeStoreWebsiteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link WeStoreWebsiteModel#WeStoreWebsiteModel(IRepositoryManager)}. */
  public static WeStoreWebsiteModel newWeStoreWebsiteModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so mGson and mApplication stay null until something sets them.
    return new WeStoreWebsiteModel(repositoryManager);
  }
}
