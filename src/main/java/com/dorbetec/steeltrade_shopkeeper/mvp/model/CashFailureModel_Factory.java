/*
 * Creates CashFailureModel objects for Dagger: get() first builds the model from the repository
 * manager its provider yields, then fills the Gson and Application fields through the static
 * setters in CashFailureModel_MembersInjector. The factory stores providers rather than values, so
 * every get() asks all three providers again and returns a new object.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashFailureModel_Factory implements Factory<CashFailureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashFailureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CashFailureModel get() {
    // Construction comes before field injection, so code in the CashFailureModel constructor
    // cannot yet use mGson or mApplication; they are still null at that point.
    CashFailureModel instance = new CashFailureModel(repositoryManagerProvider.get());
    CashFailureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CashFailureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CashFailureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CashFailureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so a model built here keeps mGson and mApplication null until
   * something else sets them.
   */
  public static CashFailureModel newCashFailureModel(IRepositoryManager repositoryManager) {
    return new CashFailureModel(repositoryManager);
  }
}
