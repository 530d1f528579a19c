/*
 * Makes TakeOrderModel instances for Dagger's Factory interface. get constructs the model with a
 * repository manager from its provider, and only afterwards sets mGson and mApplication through
 * TakeOrderModel_MembersInjector's static setters. create packages the three providers, and
 * newTakeOrderModel returns a model whose injected fields remain null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeOrderModel_Factory implements Factory<TakeOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakeOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TakeOrderModel get() {
    // Each get call returns a new model with a fresh draw from each provider; this method keeps
    // nothing between calls.
    TakeOrderModel instance = new TakeOrderModel(repositoryManagerProvider.get());
    TakeOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TakeOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TakeOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakeOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TakeOrderModel newTakeOrderModel(IRepositoryManager repositoryManager) {
    return new TakeOrderModel(repositoryManager);
  }
}
