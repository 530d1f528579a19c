/*
 * Creates ShopMainProductsModel for Dagger. get() calls the constructor with the repository
 * manager from its provider and then fills the Gson and Application fields through
 * ShopMainProductsModel_MembersInjector. Each get() call asks all providers again and returns a
 * new model, so sharing depends on the scope around this binding. The static create method wraps
 * the three providers. newShopMainProductsModel returns a model built without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopMainProductsModel_Factory implements Factory<ShopMainProductsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopMainProductsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopMainProductsModel get() {
    // The instance must exist first, because the inject helpers write straight into its fields.
    ShopMainProductsModel instance = new ShopMainProductsModel(repositoryManagerProvider.get());
    ShopMainProductsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopMainProductsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopMainProductsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopMainProductsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has null mGson and mApplication until some members injector runs on it.
   */
  public static ShopMainProductsModel newShopMainProductsModel(
      IRepositoryManager repositoryManager) {
    return new ShopMainProductsModel(repositoryManager);
  }
}
