/*
 * Builds ApplyBrandModel instances for Dagger. get() constructs the model with the repository
 * manager from its provider, then sets Gson and Application through
 * ApplyBrandModel_MembersInjector's static setters. Every get() creates a new model and pulls a
 * value from each provider. create() only stores the providers, and newApplyBrandModel skips field
 * injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyBrandModel_Factory implements Factory<ApplyBrandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyBrandModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyBrandModel get() {
    // The instance must exist before the setters on the following lines can assign its fields.
    ApplyBrandModel instance = new ApplyBrandModel(repositoryManagerProvider.get());
    ApplyBrandModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyBrandModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyBrandModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyBrandModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication; callers must inject them themselves
   * if they need them.
   */
  public static ApplyBrandModel newApplyBrandModel(IRepositoryManager repositoryManager) {
    return new ApplyBrandModel(repositoryManager);
  }
}
