/*
 * Creates SteelMarketCategoryModel for Dagger by constructing it with the provided repository
 * manager. It then sets the model's Gson and Application fields through the members injector's
 * static methods. The three providers are stored at creation and read only inside get.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SteelMarketCategoryModel_Factory implements Factory<SteelMarketCategoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SteelMarketCategoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new instance on each call, because get caches nothing. The setters run after the
   * constructor, so the fields are still null while the constructor executes.
   */
  @Override
  public SteelMarketCategoryModel get() {
    SteelMarketCategoryModel instance = new SteelMarketCategoryModel(repositoryManagerProvider.get());
    SteelMarketCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SteelMarketCategoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SteelMarketCategoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SteelMarketCategoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: mGson and mApplication stay null unless they are injected afterwards.
   */
  public static SteelMarketCategoryModel newSteelMarketCategoryModel(
      IRepositoryManager repositoryManager) {
    return new SteelMarketCategoryModel(repositoryManager);
  }
}
