/*
 * Dagger factory that produces GoodsPosterModel instances. get() runs the constructor with a
 * repository manager from its provider, then applies GoodsPosterModel_MembersInjector's static
 * setters for Gson and Application. Construction has to come first, because the setters write into
 * that new object.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPosterModel_Factory implements Factory<GoodsPosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsPosterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsPosterModel get() {
    // Each call yields a new model and re-queries all three providers; any sharing is decided by
    // the providers.
    GoodsPosterModel instance = newGoodsPosterModel(repositoryManagerProvider.get());
    GoodsPosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsPosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; resolution happens only in get().
   */
  public static GoodsPosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsPosterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs just the constructor step, leaving the Gson and Application fields null.
   */
  public static GoodsPosterModel newGoodsPosterModel(IRepositoryManager repositoryManager) {
    return new GoodsPosterModel(repositoryManager);
  }
}
