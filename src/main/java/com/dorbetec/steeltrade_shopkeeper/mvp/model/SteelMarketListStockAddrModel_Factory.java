/*
 * Supplies SteelMarketListStockAddrModel to Dagger. get constructs the model with the repository
 * manager, then writes its Gson and Application fields using
 * SteelMarketListStockAddrModel_MembersInjector's static setters, so the returned object is fully
 * injected. create only stores the providers; none of them is queried until get runs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SteelMarketListStockAddrModel_Factory implements Factory<SteelMarketListStockAddrModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SteelMarketListStockAddrModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Queries all three providers each time and returns a new model. Nothing is cached at this
   * level, so sharing one instance has to come from outside this method.
   */
  @Override
  public SteelMarketListStockAddrModel get() {
    SteelMarketListStockAddrModel instance = new SteelMarketListStockAddrModel(repositoryManagerProvider.get());
    SteelMarketListStockAddrModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SteelMarketListStockAddrModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SteelMarketListStockAddrModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SteelMarketListStockAddrModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, leaving mGson and mApplication null.
   */
  public static SteelMarketListStockAddrModel newSteelMarketListStockAddrModel(
      IRepositoryManager repositoryManager) {
    return new SteelMarketListStockAddrModel(repositoryManager);
  }
}
