/*
 * Builds ShopManageModel instances for Dagger. get() first runs the constructor with the
 * repository manager, then sets the two field dependencies through
 * ShopManageModel_MembersInjector. The three providers are stored once and queried again on every
 * get().
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopManageModel_Factory implements Factory<ShopManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShopManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A static twin of the constructor that takes the same three providers.
   */
  public static ShopManageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only constructor injection done. mGson and mApplication stay null until
   * the caller injects them, for example with ShopManageModel_MembersInjector.
   */
  public static ShopManageModel newShopManageModel(IRepositoryManager repositoryManager) {
    return new ShopManageModel(repositoryManager);
  }

  @Override
  public ShopManageModel get() {
    // Field injection needs an existing object, so the constructor has to run first. Each call
    // returns a new instance.
    ShopManageModel instance = new ShopManageModel(repositoryManagerProvider.get());
    ShopManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
