/*
 * Supplies new FilterDrawerMyProductResourceModel instances for Dagger. get builds the model with
 * a repository manager from its provider. It then fetches a Gson and an Application and writes
 * them in through FilterDrawerMyProductResourceModel_MembersInjector's static setters, so a
 * returned instance has all three dependencies. Each call reads every provider once and returns a
 * distinct object. create bundles the providers, and newFilterDrawerMyProductResourceModel builds
 * a bare instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterDrawerMyProductResourceModel_Factory implements Factory<FilterDrawerMyProductResourceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilterDrawerMyProductResourceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FilterDrawerMyProductResourceModel get() {
    // Construction must finish before the fields are set, so the model's constructor sees mGson
    // and mApplication as null.
    FilterDrawerMyProductResourceModel instance =
        new FilterDrawerMyProductResourceModel(repositoryManagerProvider.get());
    FilterDrawerMyProductResourceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FilterDrawerMyProductResourceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FilterDrawerMyProductResourceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilterDrawerMyProductResourceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay null, and the caller must set them before anything needs them.
   */
  public static FilterDrawerMyProductResourceModel newFilterDrawerMyProductResourceModel(IRepositoryManager repositoryManager) {
    return new FilterDrawerMyProductResourceModel(repositoryManager);
  }
}
