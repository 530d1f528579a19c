/*
 * Creates BoldDetailsModel instances. get() calls the constructor with the repository manager,
 * then fills the Gson and Application fields through the members injector's static setters. Each
 * get() call returns a new model built from fresh provider reads.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoldDetailsModel_Factory implements Factory<BoldDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BoldDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BoldDetailsModel get() {
    // The instance must exist before its fields can be set, so construction comes first.
    BoldDetailsModel instance = newBoldDetailsModel(repositoryManagerProvider.get());
    BoldDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BoldDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none is consulted until get().
   */
  public static BoldDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BoldDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct constructor call, usable without any provider.
   */
  public static BoldDetailsModel newBoldDetailsModel(IRepositoryManager repositoryManager) {
    return new BoldDetailsModel(repositoryManager);
  }
}
