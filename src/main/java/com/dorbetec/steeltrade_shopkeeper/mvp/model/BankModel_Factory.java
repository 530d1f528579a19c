/*
 * Builds BankModel instances for Dagger. get() passes the repository manager to the constructor,
 * then assigns Gson and Application through BankModel_MembersInjector's static setters. Each get()
 * returns a new model built from fresh provider values. create() wraps the providers, and
 * newBankModel builds a model without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankModel_Factory implements Factory<BankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BankModel get() {
    // The model must be constructed before its fields can be set.
    BankModel instance = new BankModel(repositoryManagerProvider.get());
    BankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication until they are injected separately.
   */
  public static BankModel newBankModel(IRepositoryManager repositoryManager) {
    return new BankModel(repositoryManager);
  }
}
