/*
 * Supplies SellerCompanyInfoModel instances. get constructs the model from the repository manager
 * provider, then passes a Gson and an Application to SellerCompanyInfoModel_MembersInjector's
 * static setters. Each call to get yields a new model and draws once from each of the three
 * providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerCompanyInfoModel_Factory implements Factory<SellerCompanyInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SellerCompanyInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SellerCompanyInfoModel get() {
    // The model must exist before the setters can receive it, so construction comes first and the
    // two setter calls follow.
    SellerCompanyInfoModel instance = newSellerCompanyInfoModel(repositoryManagerProvider.get());
    SellerCompanyInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SellerCompanyInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SellerCompanyInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SellerCompanyInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor; no Gson or Application value is passed on here, so callers must
   * supply those themselves.
   */
  public static SellerCompanyInfoModel newSellerCompanyInfoModel(
      IRepositoryManager repositoryManager) {
    return new SellerCompanyInfoModel(repositoryManager);
  }
}
