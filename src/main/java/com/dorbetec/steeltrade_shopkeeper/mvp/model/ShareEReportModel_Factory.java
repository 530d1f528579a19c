/*
 * Builds ShareEReportModel instances for dependency injection. get() obtains a repository manager,
 * constructs the model with it, and then sets its package-visible Gson and Application fields
 * through ShareEReportModel_MembersInjector's static setters. Three providers are stored at
 * construction and queried again on every get() call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEReportModel_Factory implements Factory<ShareEReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareEReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareEReportModel get() {
    // Construction precedes field assignment because the setters need the instance; each call
    // returns a new model.
    ShareEReportModel instance = newShareEReportModel(repositoryManagerProvider.get());
    ShareEReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareEReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the public constructor with the same three providers in the same order.
   */
  public static ShareEReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareEReportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareEReportModel newShareEReportModel(IRepositoryManager repositoryManager) {
    return new ShareEReportModel(repositoryManager);
  }
}
