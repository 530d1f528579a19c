/*
 * Builds ShopListModel instances for Dagger. get() constructs the model with the repository
 * manager from its provider and then sets Gson and Application through
 * ShopListModel_MembersInjector, so the constructor always runs before field injection. Every
 * get() call returns a new model and asks each provider again. create only stores the providers,
 * and newShopListModel runs the constructor without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopListModel_Factory implements Factory<ShopListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopListModel get() {
    // The fields can only be written once the instance exists, hence this step first.
    ShopListModel instance = new ShopListModel(repositoryManagerProvider.get());
    ShopListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here keeps null injected fields until a members injector is applied.
   */
  public static ShopListModel newShopListModel(IRepositoryManager repositoryManager) {
    return new ShopListModel(repositoryManager);
  }
}
