/*
 * Builds ShopkeeperMoreModel instances for Dagger. get() runs the constructor with the repository
 * manager, then sets mGson and mApplication through ShopkeeperMoreModel_MembersInjector. The
 * stored providers are queried again on each get(), so each call asks them afresh.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopkeeperMoreModel_Factory implements Factory<ShopkeeperMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShopkeeperMoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same providers.
   */
  public static ShopkeeperMoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopkeeperMoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only its constructor argument. Both injected fields stay null until the
   * members injector is applied.
   */
  public static ShopkeeperMoreModel newShopkeeperMoreModel(IRepositoryManager repositoryManager) {
    return new ShopkeeperMoreModel(repositoryManager);
  }

  @Override
  public ShopkeeperMoreModel get() {
    // The constructor has to run before the fields can be set on the instance. Each call returns a
    // distinct model.
    ShopkeeperMoreModel instance = new ShopkeeperMoreModel(repositoryManagerProvider.get());
    ShopkeeperMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopkeeperMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
