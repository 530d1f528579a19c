/*
 * Builds FilterDrawerModel instances for Dagger. get passes a repository manager from its provider
 * to the constructor, then sets the Gson and Application fields through
 * FilterDrawerModel_MembersInjector's static setters. Each get returns a new instance and reads
 * all three providers once. create only stores the providers, and newFilterDrawerModel constructs
 * a model without any field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterDrawerModel_Factory implements Factory<FilterDrawerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilterDrawerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FilterDrawerModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are null inside
    // it.
    FilterDrawerModel instance = new FilterDrawerModel(repositoryManagerProvider.get());
    FilterDrawerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FilterDrawerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FilterDrawerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilterDrawerModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Callers of this method are responsible for filling mGson and mApplication afterwards.
   */
  public static FilterDrawerModel newFilterDrawerModel(IRepositoryManager repositoryManager) {
    return new FilterDrawerModel(repositoryManager);
  }
}
