/*
 * Creates SelectionMarketProductDetailModel instances. get() calls the constructor with the
 * repository manager and then assigns Gson and Application through the static methods of
 * SelectionMarketProductDetailModel_MembersInjector. All three providers are queried on every
 * get(), so each call returns a separately built model. create and
 * newSelectionMarketProductDetailModel let callers build the factory, or a model without its
 * injected fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionMarketProductDetailModel_Factory implements Factory<SelectionMarketProductDetailModel> {
  /**
   * The three providers are fixed when the factory is built and are read again only when get() is
   * called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectionMarketProductDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectionMarketProductDetailModel get() {
    // Gson is assigned before Application, and both only after the constructor returns, so the
    // constructor sees neither value.
    SelectionMarketProductDetailModel instance = new SelectionMarketProductDetailModel(repositoryManagerProvider.get());
    SelectionMarketProductDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectionMarketProductDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectionMarketProductDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectionMarketProductDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, with no Gson or Application assigned.
   */
  public static SelectionMarketProductDetailModel newSelectionMarketProductDetailModel(
      IRepositoryManager repositoryManager) {
    return new SelectionMarketProductDetailModel(repositoryManager);
  }
}
