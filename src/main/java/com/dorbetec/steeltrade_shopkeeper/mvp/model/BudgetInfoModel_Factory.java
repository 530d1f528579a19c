/*
 * Creates BudgetInfoModel for Dagger by constructing it with a repository manager from one
 * provider, then writing mGson and mApplication through BudgetInfoModel_MembersInjector. create()
 * only stores the three providers, so no model exists until get() is called, and each get() call
 * builds a fresh one.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BudgetInfoModel_Factory implements Factory<BudgetInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BudgetInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BudgetInfoModel get() {
    BudgetInfoModel instance = newBudgetInfoModel(repositoryManagerProvider.get());
    // The fields are injected after construction, so they are still null while the BudgetInfoModel
    // constructor runs.
    BudgetInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BudgetInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BudgetInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BudgetInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call, kept static so callers can build the model without holding a factory
   * or providers.
   */
  public static BudgetInfoModel newBudgetInfoModel(IRepositoryManager repositoryManager) {
    return new BudgetInfoModel(repositoryManager);
  }
}
