/*
 * Gives Dagger SpotMallModel instances with all dependencies in place. get builds the model
 * through its constructor with the repository manager, then writes mGson and mApplication through
 * SpotMallModel_MembersInjector's static setters. The constructor has to come first because field
 * injection needs an object to write into.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotMallModel_Factory implements Factory<SpotMallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpotMallModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Asks all three providers on every call and caches nothing, so each call returns a new model.
   */
  @Override
  public SpotMallModel get() {
    SpotMallModel instance = new SpotMallModel(repositoryManagerProvider.get());
    SpotMallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpotMallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpotMallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpotMallModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so the result keeps null injected fields until they are set
   * separately.
   */
  public static SpotMallModel newSpotMallModel(IRepositoryManager repositoryManager) {
    return new SpotMallModel(repositoryManager);
  }
}
