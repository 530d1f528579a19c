/*
 * Dagger Factory that produces IncomeModel. get() constructs the model with the repository manager
 * from its provider. It then injects Gson and Application through IncomeModel_MembersInjector,
 * taking one value from each provider per call. create wraps the three providers. newIncomeModel
 * only runs the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeModel_Factory implements Factory<IncomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IncomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IncomeModel get() {
    // The fields are set only after construction, so the IncomeModel constructor sees them as
    // null.
    IncomeModel instance = new IncomeModel(repositoryManagerProvider.get());
    IncomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IncomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IncomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IncomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, leaving mGson and mApplication null unless they are injected
   * separately.
   */
  public static IncomeModel newIncomeModel(IRepositoryManager repositoryManager) {
    return new IncomeModel(repositoryManager);
  }
}
