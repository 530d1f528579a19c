/*
 * Creates CommodityAnalysisModel objects for Dagger: get() constructs the model from a repository
 * manager, then sets mGson and mApplication through the static setters in
 * CommodityAnalysisModel_MembersInjector. Because it holds providers rather than values, each
 * get() asks all three providers again and returns a separate model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityAnalysisModel_Factory implements Factory<CommodityAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommodityAnalysisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommodityAnalysisModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are still null
    // inside it.
    CommodityAnalysisModel instance = new CommodityAnalysisModel(repositoryManagerProvider.get());
    CommodityAnalysisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommodityAnalysisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommodityAnalysisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommodityAnalysisModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens on this path; the returned model keeps null mGson and mApplication
   * until something else sets them.
   */
  public static CommodityAnalysisModel newCommodityAnalysisModel(IRepositoryManager repositoryManager) {
    return new CommodityAnalysisModel(repositoryManager);
  }
}
