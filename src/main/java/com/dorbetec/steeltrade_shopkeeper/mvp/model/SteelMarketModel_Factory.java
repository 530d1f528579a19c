/*
 * Produces SteelMarketModel for Dagger in two steps. The constructor receives the repository
 * manager, then SteelMarketModel_MembersInjector's static setters write mGson and mApplication.
 * The order matters because the fields can only be set on an existing instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SteelMarketModel_Factory implements Factory<SteelMarketModel> {
  /**
   * The factory keeps Provider objects rather than values, so dependencies are resolved at each
   * get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SteelMarketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Reads every provider on each call and returns a new model; get itself caches nothing.
   */
  @Override
  public SteelMarketModel get() {
    SteelMarketModel instance = new SteelMarketModel(repositoryManagerProvider.get());
    SteelMarketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SteelMarketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SteelMarketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SteelMarketModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so both injected fields remain null.
   */
  public static SteelMarketModel newSteelMarketModel(IRepositoryManager repositoryManager) {
    return new SteelMarketModel(repositoryManager);
  }
}
