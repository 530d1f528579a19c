/*
 * Builds ShopNameUpdateModel instances for Dagger. get() runs the constructor with the repository
 * manager, then sets mGson and mApplication through ShopNameUpdateModel_MembersInjector, in that
 * order. The providers are kept for the factory's lifetime and asked again on every get().
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopNameUpdateModel_Factory implements Factory<ShopNameUpdateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShopNameUpdateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static form of the constructor, taking the same three providers in the same order.
   */
  public static ShopNameUpdateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopNameUpdateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only its constructor argument. Both injected fields remain null until
   * someone calls the members injector.
   */
  public static ShopNameUpdateModel newShopNameUpdateModel(IRepositoryManager repositoryManager) {
    return new ShopNameUpdateModel(repositoryManager);
  }

  @Override
  public ShopNameUpdateModel get() {
    // The constructor comes first because the field setters need an instance. Every call yields a
    // separate object.
    ShopNameUpdateModel instance = new ShopNameUpdateModel(repositoryManagerProvider.get());
    ShopNameUpdateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopNameUpdateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
