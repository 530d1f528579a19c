/*
 * Creates ShopIntroductionModel for Dagger. get() builds the model from the repository manager
 * provider and then sets its Gson and Application fields through
 * ShopIntroductionModel_MembersInjector. Each call returns a new model and asks every provider
 * again, so reuse depends on how the component scopes this binding. The static create method
 * stores the three providers in a factory. newShopIntroductionModel calls the constructor alone
 * and injects no fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopIntroductionModel_Factory implements Factory<ShopIntroductionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopIntroductionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopIntroductionModel get() {
    // Construction has to happen before field injection, because the helpers write into this
    // instance.
    ShopIntroductionModel instance = new ShopIntroductionModel(repositoryManagerProvider.get());
    ShopIntroductionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopIntroductionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopIntroductionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopIntroductionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model built here has null mGson and mApplication until a members injector runs on it.
   */
  public static ShopIntroductionModel newShopIntroductionModel(IRepositoryManager repositoryManager) {
    return new ShopIntroductionModel(repositoryManager);
  }
}
