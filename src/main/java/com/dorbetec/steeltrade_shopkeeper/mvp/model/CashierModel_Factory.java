/*
 * Creates CashierModel objects for Dagger: get() builds the model from a repository manager, then
 * sets mGson and mApplication through CashierModel_MembersInjector's static setters. The factory
 * holds providers, not values, so each get() asks all three providers again and returns a fresh
 * model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierModel_Factory implements Factory<CashierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashierModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CashierModel get() {
    // The constructor runs before both fields are set, so CashierModel's constructor must not rely
    // on mGson or mApplication.
    CashierModel instance = new CashierModel(repositoryManagerProvider.get());
    CashierModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CashierModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CashierModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CashierModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path bypasses field injection entirely, so the returned model has null mGson and
   * mApplication.
   */
  public static CashierModel newCashierModel(IRepositoryManager repositoryManager) {
    return new CashierModel(repositoryManager);
  }
}
