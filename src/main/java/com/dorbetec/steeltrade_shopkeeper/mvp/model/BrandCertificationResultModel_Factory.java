/*
 * Builds BrandCertificationResultModel instances for Dagger. get() takes a repository manager from
 * its provider to call the constructor, then fills the Gson and Application fields through the
 * static setters of BrandCertificationResultModel_MembersInjector. Each get() call constructs a
 * new model and asks every provider again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandCertificationResultModel_Factory
    implements Factory<BrandCertificationResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrandCertificationResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BrandCertificationResultModel get() {
    BrandCertificationResultModel instance =
        newBrandCertificationResultModel(repositoryManagerProvider.get());
    // Field injection happens only after the constructor has returned, so the constructor cannot
    // rely on mGson or mApplication; Gson is written first, then Application.
    BrandCertificationResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BrandCertificationResultModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static BrandCertificationResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrandCertificationResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A plain constructor call kept static so other code can build the model without a factory; both
   * injected fields stay null until something sets them.
   */
  public static BrandCertificationResultModel newBrandCertificationResultModel(
      IRepositoryManager repositoryManager) {
    return new BrandCertificationResultModel(repositoryManager);
  }
}
