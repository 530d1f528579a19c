/*
 * Builds SelectionMarketModel objects. The repository manager is the constructor argument, and
 * Gson and Application are then set through the members injector's static methods. Every get()
 * call asks all three providers again and yields a new model. The static helpers create a factory
 * or a model without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionMarketModel_Factory implements Factory<SelectionMarketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectionMarketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectionMarketModel get() {
    // Construction comes first and field assignment second, so both fields are still null while
    // the constructor runs.
    SelectionMarketModel instance = new SelectionMarketModel(repositoryManagerProvider.get());
    SelectionMarketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectionMarketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectionMarketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectionMarketModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied; mGson and mApplication stay null.
   */
  public static SelectionMarketModel newSelectionMarketModel(IRepositoryManager repositoryManager) {
    return new SelectionMarketModel(repositoryManager);
  }
}
