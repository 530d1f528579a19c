/*
 * Builds ShopInfoModel instances for Dagger. get() constructs the model with the repository
 * manager from its provider and then sets Gson and Application through
 * ShopInfoModel_MembersInjector, so constructor injection always comes before field injection.
 * Every get() call produces a new instance and asks each provider again. create only wraps the
 * providers, and newShopInfoModel runs the constructor alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopInfoModel_Factory implements Factory<ShopInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopInfoModel get() {
    // The instance has to exist before its fields can be assigned, which is why this step is
    // first.
    ShopInfoModel instance = new ShopInfoModel(repositoryManagerProvider.get());
    ShopInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields stay null on this path until a members injector is applied.
   */
  public static ShopInfoModel newShopInfoModel(IRepositoryManager repositoryManager) {
    return new ShopInfoModel(repositoryManager);
  }
}
