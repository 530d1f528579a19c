/*
 * Builds ShareERecruitmentDetailsModel instances for dependency injection. get() first obtains a
 * repository manager and constructs the model with it. It then fills the Gson and Application
 * fields through ShareERecruitmentDetailsModel_MembersInjector's static setters, so the returned
 * model has all three dependencies.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareERecruitmentDetailsModel_Factory implements Factory<ShareERecruitmentDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareERecruitmentDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareERecruitmentDetailsModel get() {
    // Each call yields a new instance and fetches fresh values from every provider; this method
    // keeps no reference to what it returns.
    ShareERecruitmentDetailsModel instance = newShareERecruitmentDetailsModel(repositoryManagerProvider.get());
    ShareERecruitmentDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareERecruitmentDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Returns the same thing the public constructor builds, taking the same three providers in the
   * same order.
   */
  public static ShareERecruitmentDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareERecruitmentDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor call that needs only the repository manager; the two fields stay unset
   * until the injector's setters run.
   */
  public static ShareERecruitmentDetailsModel newShareERecruitmentDetailsModel(
      IRepositoryManager repositoryManager) {
    return new ShareERecruitmentDetailsModel(repositoryManager);
  }
}
