/*
 * Builds ShopPreviewModel instances for Dagger. get() constructs the model with the repository
 * manager, then sets Gson and Application through ShopPreviewModel_MembersInjector. The providers
 * are held in final fields and queried on every get().
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPreviewModel_Factory implements Factory<ShopPreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShopPreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A static alternative to the constructor, with the same three providers.
   */
  public static ShopPreviewModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopPreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only constructor injection done. mGson and mApplication are null until
   * field injection runs.
   */
  public static ShopPreviewModel newShopPreviewModel(IRepositoryManager repositoryManager) {
    return new ShopPreviewModel(repositoryManager);
  }

  @Override
  public ShopPreviewModel get() {
    // Field injection needs the object to exist, so the constructor runs first. Each call makes a
    // new model.
    ShopPreviewModel instance = new ShopPreviewModel(repositoryManagerProvider.get());
    ShopPreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
