/*
 * Builds ExpenditureBudgetModel instances from providers for the repository manager, Gson and
 * Application. get() calls the constructor with the repository manager and then sets both fields
 * through ExpenditureBudgetModel_MembersInjector's static setters. The create method wraps the
 * providers in a factory. newExpenditureBudgetModel returns a model built by the constructor only.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpenditureBudgetModel_Factory implements Factory<ExpenditureBudgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpenditureBudgetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpenditureBudgetModel get() {
    // Fields can only be assigned once the instance exists, so both injected fields are still null
    // while the constructor runs.
    ExpenditureBudgetModel instance = new ExpenditureBudgetModel(repositoryManagerProvider.get());
    ExpenditureBudgetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpenditureBudgetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpenditureBudgetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpenditureBudgetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Because this skips field injection, mGson and mApplication stay null on the model it returns.
   */
  public static ExpenditureBudgetModel newExpenditureBudgetModel(IRepositoryManager repositoryManager) {
    return new ExpenditureBudgetModel(repositoryManager);
  }
}
