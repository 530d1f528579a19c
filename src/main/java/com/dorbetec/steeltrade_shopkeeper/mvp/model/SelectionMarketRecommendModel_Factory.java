/*
 * Supplies SelectionMarketRecommendModel instances to Dagger. get constructs the model with the
 * repository manager, then writes Gson and Application into its fields through the members
 * injector's static setters. Each get call builds a new model and queries all three providers
 * once; this factory itself keeps no instance between calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionMarketRecommendModel_Factory implements Factory<SelectionMarketRecommendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectionMarketRecommendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectionMarketRecommendModel get() {
    // Construction must come first because the fields can only be set on an existing instance.
    // Until both setters below have run, mGson and mApplication are still null.
    SelectionMarketRecommendModel instance = newSelectionMarketRecommendModel(repositoryManagerProvider.get());
    SelectionMarketRecommendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectionMarketRecommendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectionMarketRecommendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectionMarketRecommendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectionMarketRecommendModel newSelectionMarketRecommendModel(
      IRepositoryManager repositoryManager) {
    return new SelectionMarketRecommendModel(repositoryManager);
  }
}
