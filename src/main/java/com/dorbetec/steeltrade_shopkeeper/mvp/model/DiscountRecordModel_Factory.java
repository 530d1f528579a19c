/*
 * Produces DiscountRecordModel instances. get() passes the repository manager to the constructor
 * and then sets the Gson and Application fields with DiscountRecordModel_MembersInjector's static
 * setters. The create method just stores the providers in a new factory. newDiscountRecordModel
 * runs the constructor alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountRecordModel_Factory implements Factory<DiscountRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DiscountRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DiscountRecordModel get() {
    // Constructing first is required, because field assignment needs an instance; so neither field
    // is set while the constructor executes.
    DiscountRecordModel instance = new DiscountRecordModel(repositoryManagerProvider.get());
    DiscountRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DiscountRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DiscountRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DiscountRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model's mGson and mApplication remain null.
   */
  public static DiscountRecordModel newDiscountRecordModel(IRepositoryManager repositoryManager) {
    return new DiscountRecordModel(repositoryManager);
  }
}
