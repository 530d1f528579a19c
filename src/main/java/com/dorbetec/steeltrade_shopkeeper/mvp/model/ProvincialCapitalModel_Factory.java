/*
 * Dagger factory for ProvincialCapitalModel that separates construction from field setup. get()
 * passes the repository manager to the constructor, then hands Gson and Application to
 * ProvincialCapitalModel_MembersInjector's static setters. Every call reads each provider once and
 * yields a new object, and nothing is held between calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvincialCapitalModel_Factory implements Factory<ProvincialCapitalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProvincialCapitalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProvincialCapitalModel get() {
    // The order matters: the fields can only be set once the object exists, so mGson and
    // mApplication are null inside the constructor.
    ProvincialCapitalModel instance = new ProvincialCapitalModel(repositoryManagerProvider.get());
    ProvincialCapitalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProvincialCapitalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProvincialCapitalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; no model is built until get() is called.
    return new ProvincialCapitalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until they are
   * set.
   */
  public static ProvincialCapitalModel newProvincialCapitalModel(IRepositoryManager repositoryManager) {
    return new ProvincialCapitalModel(repositoryManager);
  }
}
