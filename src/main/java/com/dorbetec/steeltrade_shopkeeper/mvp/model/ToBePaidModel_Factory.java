/*
 * Provides ToBePaidModel objects by calling its constructor with the repository manager, then
 * assigning the Gson and Application fields via ToBePaidModel_MembersInjector. The providers are
 * stored at construction and queried on every get(), which yields a new model each time.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToBePaidModel_Factory implements Factory<ToBePaidModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBePaidModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToBePaidModel get() {
    // The injected fields are unset until the two calls below run, so the instance is returned
    // only after both.
    ToBePaidModel instance = newToBePaidModel(repositoryManagerProvider.get());
    ToBePaidModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToBePaidModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This static entry point is equivalent to the constructor.
   */
  public static ToBePaidModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToBePaidModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction; callers that use this directly must set the fields themselves.
   */
  public static ToBePaidModel newToBePaidModel(IRepositoryManager repositoryManager) {
    return new ToBePaidModel(repositoryManager);
  }
}
