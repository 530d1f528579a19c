/*
 * Builds FollowProductsModel objects for Dagger in two steps. get() first calls the constructor
 * with the repository manager taken from its provider. It then writes the Gson and Application
 * fields through the static setters of FollowProductsModel_MembersInjector. The order is fixed,
 * because the fields can only be set on the object the constructor has returned.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowProductsModel_Factory implements Factory<FollowProductsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowProductsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FollowProductsModel get() {
    // Every get() call creates a new model and asks each provider again; any reuse or scoping
    // comes from the providers passed in, not from this factory.
    FollowProductsModel instance = newFollowProductsModel(repositoryManagerProvider.get());
    FollowProductsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FollowProductsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three providers; nothing is resolved until get() runs.
   */
  public static FollowProductsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowProductsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor step, so the returned model still has null Gson and Application
   * fields until the injector setters are applied.
   */
  public static FollowProductsModel newFollowProductsModel(IRepositoryManager repositoryManager) {
    return new FollowProductsModel(repositoryManager);
  }
}
