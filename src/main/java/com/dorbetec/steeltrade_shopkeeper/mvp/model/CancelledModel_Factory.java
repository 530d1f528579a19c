/*
 * Provides CancelledModel instances for Dagger. get() calls the constructor with a repository
 * manager from its provider, then sets mGson and mApplication through
 * CancelledModel_MembersInjector's static methods. Nothing is cached, so each call produces a new
 * model and queries the providers again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelledModel_Factory implements Factory<CancelledModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CancelledModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CancelledModel get() {
    CancelledModel instance = newCancelledModel(repositoryManagerProvider.get());
    // These assignments happen after the constructor, so CancelledModel cannot use either field
    // during construction.
    CancelledModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CancelledModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CancelledModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only captures the providers; values are fetched later in get().
    return new CancelledModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection.
   */
  public static CancelledModel newCancelledModel(IRepositoryManager repositoryManager) {
    return new CancelledModel(repositoryManager);
  }
}
