/*
 * Supplies ExclusiveCustomerModel instances. get() hands the repository manager to the constructor
 * and then fills the Gson and Application fields through ExclusiveCustomerModel_MembersInjector's
 * static setters. The create method keeps the three providers in a new factory.
 * newExclusiveCustomerModel calls the constructor without filling the fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExclusiveCustomerModel_Factory implements Factory<ExclusiveCustomerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExclusiveCustomerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExclusiveCustomerModel get() {
    // The constructor must run first, because the setters act on the built instance, so mGson and
    // mApplication are unset during construction.
    ExclusiveCustomerModel instance = new ExclusiveCustomerModel(repositoryManagerProvider.get());
    ExclusiveCustomerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExclusiveCustomerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExclusiveCustomerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExclusiveCustomerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, since no field injection takes
   * place.
   */
  public static ExclusiveCustomerModel newExclusiveCustomerModel(IRepositoryManager repositoryManager) {
    return new ExclusiveCustomerModel(repositoryManager);
  }
}
