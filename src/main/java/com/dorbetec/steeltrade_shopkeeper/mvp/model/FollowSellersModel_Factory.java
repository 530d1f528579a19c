/*
 * Dagger factory for FollowSellersModel. get() calls the constructor with a repository manager
 * from the first provider. It then sets the Gson and Application fields through
 * FollowSellersModel_MembersInjector's static setters. Field injection has to follow construction,
 * because it writes into the instance the constructor returns.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowSellersModel_Factory implements Factory<FollowSellersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowSellersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FollowSellersModel get() {
    // A new model is built on each call, with fresh provider lookups; this class keeps no instance
    // between calls.
    FollowSellersModel instance = newFollowSellersModel(repositoryManagerProvider.get());
    FollowSellersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FollowSellersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is queried until get().
   */
  public static FollowSellersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowSellersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the model returned here has no Gson or Application until the injector
   * setters run.
   */
  public static FollowSellersModel newFollowSellersModel(IRepositoryManager repositoryManager) {
    return new FollowSellersModel(repositoryManager);
  }
}
