/*
 * Creates BoldRechargeModel instances. get() calls the constructor with the repository manager,
 * then sets Gson and Application through the members injector's static setters. Each get() yields
 * a new model built from fresh provider reads.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoldRechargeModel_Factory implements Factory<BoldRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BoldRechargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BoldRechargeModel get() {
    // Field injection needs a live instance, so the constructor runs first.
    BoldRechargeModel instance = newBoldRechargeModel(repositoryManagerProvider.get());
    BoldRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BoldRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the three providers; they are not read until get().
   */
  public static BoldRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BoldRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor directly, without the providers.
   */
  public static BoldRechargeModel newBoldRechargeModel(IRepositoryManager repositoryManager) {
    return new BoldRechargeModel(repositoryManager);
  }
}
