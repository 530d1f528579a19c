/*
 * Builds RefundModel objects for injection: get creates a new model from the provided repository
 * manager, then assigns mGson and mApplication through RefundModel_MembersInjector's static
 * setters. create just keeps the providers, which are read only when get runs, once each per call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundModel_Factory implements Factory<RefundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RefundModel get() {
    // The model exists before its fields are set, so those fields are null during construction.
    RefundModel instance = newRefundModel(repositoryManagerProvider.get());
    RefundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RefundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RefundModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RefundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with no fields injected.
   */
  public static RefundModel newRefundModel(IRepositoryManager repositoryManager) {
    return new RefundModel(repositoryManager);
  }
}
