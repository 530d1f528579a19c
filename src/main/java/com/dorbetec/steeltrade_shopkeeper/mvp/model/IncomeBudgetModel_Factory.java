/*
 * Dagger Factory for IncomeBudgetModel. get() calls the constructor with the repository manager
 * from its provider. It then fills mGson and mApplication through
 * IncomeBudgetModel_MembersInjector, drawing a value from each provider per call. create returns a
 * factory holding the three providers. newIncomeBudgetModel only calls the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeBudgetModel_Factory implements Factory<IncomeBudgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IncomeBudgetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IncomeBudgetModel get() {
    // The constructor runs before the field setters, so both injected fields are still null during
    // construction.
    IncomeBudgetModel instance = new IncomeBudgetModel(repositoryManagerProvider.get());
    IncomeBudgetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IncomeBudgetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IncomeBudgetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IncomeBudgetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens on this path, and mGson and mApplication stay null unless injected
   * separately.
   */
  public static IncomeBudgetModel newIncomeBudgetModel(IRepositoryManager repositoryManager) {
    return new IncomeBudgetModel(repositoryManager);
  }
}
