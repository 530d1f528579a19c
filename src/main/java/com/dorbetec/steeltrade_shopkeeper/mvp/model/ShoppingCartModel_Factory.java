/*
 * Builds ShoppingCartModel instances for Dagger. get() passes the repository manager to the
 * ShoppingCartModel constructor, then sets mGson and mApplication through
 * ShoppingCartModel_MembersInjector. The providers are fixed at construction and queried afresh on
 * every get().
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartModel_Factory implements Factory<ShoppingCartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShoppingCartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static form of the constructor, with the same three providers.
   */
  public static ShoppingCartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShoppingCartModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model after constructor injection only. The Gson and Application fields stay unset
   * until the members injector runs.
   */
  public static ShoppingCartModel newShoppingCartModel(IRepositoryManager repositoryManager) {
    return new ShoppingCartModel(repositoryManager);
  }

  @Override
  public ShoppingCartModel get() {
    // Construction has to come before field injection. Every call returns a new instance.
    ShoppingCartModel instance = new ShoppingCartModel(repositoryManagerProvider.get());
    ShoppingCartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShoppingCartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
