/*
 * Builds ShopCommentModel instances for Dagger from three providers. get() calls the constructor
 * with the repository manager and then fills the Gson and Application fields through the members
 * injector's static helpers. Each get() call asks every provider again and returns a new model.
 * newShopCommentModel runs only the constructor, so its result has no field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCommentModel_Factory implements Factory<ShopCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopCommentModel get() {
    // The model must exist before its fields can be set, so the constructor runs before the two
    // inject calls.
    ShopCommentModel instance = new ShopCommentModel(repositoryManagerProvider.get());
    ShopCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until a members injector runs on it.
   */
  public static ShopCommentModel newShopCommentModel(IRepositoryManager repositoryManager) {
    return new ShopCommentModel(repositoryManager);
  }
}
