/*
 * Creates RechargeResultModel objects: get builds the model with the provided repository manager
 * and then sets its Gson and Application fields through RechargeResultModel_MembersInjector.
 * Providers are stored by create and consulted only inside get, once each per call, and every call
 * returns a new model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeResultModel_Factory implements Factory<RechargeResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargeResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RechargeResultModel get() {
    // The constructor runs before any field injection, so code in it would see mGson and
    // mApplication as null.
    RechargeResultModel instance = newRechargeResultModel(repositoryManagerProvider.get());
    RechargeResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RechargeResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RechargeResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RechargeResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without setting its injected fields.
   */
  public static RechargeResultModel newRechargeResultModel(IRepositoryManager repositoryManager) {
    return new RechargeResultModel(repositoryManager);
  }
}
