/*
 * Builds CustomerAnalysisModel instances for Dagger from three providers. The repository manager
 * goes to the constructor, and then Gson and Application are written into the model's fields
 * through the members injector's static setters. The static create method only wraps the providers
 * in a new factory.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerAnalysisModel_Factory implements Factory<CustomerAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerAnalysisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerAnalysisModel get() {
    // The constructor has to run first, because the injected fields can only be set on an existing
    // instance; they are still null while the constructor runs.
    CustomerAnalysisModel instance = new CustomerAnalysisModel(repositoryManagerProvider.get());
    CustomerAnalysisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerAnalysisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerAnalysisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerAnalysisModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay null on the returned model unless
   * they are injected separately.
   */
  public static CustomerAnalysisModel newCustomerAnalysisModel(IRepositoryManager repositoryManager) {
    return new CustomerAnalysisModel(repositoryManager);
  }
}
