/*
 * Dagger factory for PurchaseReleaseSuccessModel. get() builds the model through its constructor
 * with the repository manager, then hands Gson and Application to
 * PurchaseReleaseSuccessModel_MembersInjector's static setters. Each call reads every provider
 * once and returns a new instance, and no instance is cached in the factory.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseReleaseSuccessModel_Factory
    implements Factory<PurchaseReleaseSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseReleaseSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PurchaseReleaseSuccessModel get() {
    // The object must exist before its fields can be filled, which is why the constructor cannot
    // use mGson or mApplication.
    PurchaseReleaseSuccessModel instance =
        new PurchaseReleaseSuccessModel(repositoryManagerProvider.get());
    PurchaseReleaseSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PurchaseReleaseSuccessModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static PurchaseReleaseSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Just wraps the three providers; building happens later in get().
    return new PurchaseReleaseSuccessModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication null until something sets them.
   */
  public static PurchaseReleaseSuccessModel newPurchaseReleaseSuccessModel(
      IRepositoryManager repositoryManager) {
    return new PurchaseReleaseSuccessModel(repositoryManager);
  }
}
