/*
 * Supplies ToBeShippedModel instances by calling the constructor with the repository manager, then
 * assigning Gson and Application via ToBeShippedModel_MembersInjector's static setters. Each get()
 * queries the three providers once and returns a new object, and the factory itself keeps only the
 * providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToBeShippedModel_Factory implements Factory<ToBeShippedModel> {
  /**
   * Used for the constructor argument, while mGsonProvider and mApplicationProvider feed the
   * fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBeShippedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToBeShippedModel get() {
    ToBeShippedModel instance = newToBeShippedModel(repositoryManagerProvider.get());
    // Field values are set after construction, Gson first and then Application.
    ToBeShippedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToBeShippedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToBeShippedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToBeShippedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call only; the fields remain unset until injected.
   */
  public static ToBeShippedModel newToBeShippedModel(IRepositoryManager repositoryManager) {
    return new ToBeShippedModel(repositoryManager);
  }
}
