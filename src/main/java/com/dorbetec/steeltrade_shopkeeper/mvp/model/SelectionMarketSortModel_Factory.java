/*
 * Supplies SelectionMarketSortModel instances. Each get call constructs a new model from the
 * repository manager provider, then sets its Gson and Application fields through
 * SelectionMarketSortModel_MembersInjector. The factory itself keeps no model between calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionMarketSortModel_Factory implements Factory<SelectionMarketSortModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectionMarketSortModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectionMarketSortModel get() {
    // Construction must come before field injection; between the two steps the model's mGson and
    // mApplication are null.
    SelectionMarketSortModel instance = newSelectionMarketSortModel(repositoryManagerProvider.get());
    SelectionMarketSortModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectionMarketSortModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectionMarketSortModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the three providers; nothing is requested from them until get is called.
    return new SelectionMarketSortModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectionMarketSortModel newSelectionMarketSortModel(
      IRepositoryManager repositoryManager) {
    return new SelectionMarketSortModel(repositoryManager);
  }
}
