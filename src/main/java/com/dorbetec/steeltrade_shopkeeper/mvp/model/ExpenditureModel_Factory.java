/*
 * Creates fully wired ExpenditureModel instances for Dagger. get builds the model with a
 * repository manager taken from its provider, then sets the Gson and Application fields through
 * ExpenditureModel_MembersInjector's static setters. Each get call returns a new instance and
 * reads every provider once. newExpenditureModel builds a model without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpenditureModel_Factory implements Factory<ExpenditureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpenditureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpenditureModel get() {
    // Constructor injection comes first and field injection second, so both fields are still null
    // while the ExpenditureModel constructor runs.
    ExpenditureModel instance = new ExpenditureModel(repositoryManagerProvider.get());
    ExpenditureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpenditureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpenditureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpenditureModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until the caller injects them itself.
   */
  public static ExpenditureModel newExpenditureModel(IRepositoryManager repositoryManager) {
    return new ExpenditureModel(repositoryManager);
  }
}
