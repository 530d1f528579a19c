/*
 * Builds ToBePickedUpModel in two steps: constructor injection of IRepositoryManager, then field
 * injection of Gson and Application through the static setters of
 * ToBePickedUpModel_MembersInjector. Nothing is cached, so every get() call gives a distinct
 * model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToBePickedUpModel_Factory implements Factory<ToBePickedUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers without calling them; values are fetched only when get() runs.
   */
  public ToBePickedUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToBePickedUpModel get() {
    ToBePickedUpModel instance = newToBePickedUpModel(repositoryManagerProvider.get());
    ToBePickedUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is assigned last, so the instance is complete only after this line.
    ToBePickedUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToBePickedUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToBePickedUpModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication null.
   */
  public static ToBePickedUpModel newToBePickedUpModel(IRepositoryManager repositoryManager) {
    return new ToBePickedUpModel(repositoryManager);
  }
}
