/*
 * Supplies SelectionMarketSearchModel instances. get builds the model from the repository manager,
 * then fills its Gson and Application fields with the static setters of
 * SelectionMarketSearchModel_MembersInjector. Every get call creates a new model and draws once
 * from each of the three providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionMarketSearchModel_Factory implements Factory<SelectionMarketSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectionMarketSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectionMarketSearchModel get() {
    // The constructor takes only the repository manager. The two fields are set afterwards, so
    // they stay null until the next two lines have run.
    SelectionMarketSearchModel instance = newSelectionMarketSearchModel(repositoryManagerProvider.get());
    SelectionMarketSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectionMarketSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectionMarketSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectionMarketSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A plain constructor call with no field injection, for callers that set the fields themselves.
   */
  public static SelectionMarketSearchModel newSelectionMarketSearchModel(
      IRepositoryManager repositoryManager) {
    return new SelectionMarketSearchModel(repositoryManager);
  }
}
