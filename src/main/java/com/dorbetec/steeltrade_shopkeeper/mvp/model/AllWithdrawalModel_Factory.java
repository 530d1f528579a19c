/*
 * Builds AllWithdrawalModel instances for Dagger. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields through
 * AllWithdrawalModel_MembersInjector's static setters. Each get() creates a new model and reads
 * every provider again. create() wraps the three providers, and newAllWithdrawalModel builds a
 * model without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllWithdrawalModel_Factory implements Factory<AllWithdrawalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllWithdrawalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllWithdrawalModel get() {
    // Construction must come before field injection because the setters write into this instance.
    AllWithdrawalModel instance = new AllWithdrawalModel(repositoryManagerProvider.get());
    AllWithdrawalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllWithdrawalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllWithdrawalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllWithdrawalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication until a members injector fills them.
   * onDestroy in the model sets them back to null.
   */
  public static AllWithdrawalModel newAllWithdrawalModel(IRepositoryManager repositoryManager) {
    return new AllWithdrawalModel(repositoryManager);
  }
}
