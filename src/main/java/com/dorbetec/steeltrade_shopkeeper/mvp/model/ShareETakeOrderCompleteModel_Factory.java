/*
 * Builds ShareETakeOrderCompleteModel instances for dependency injection. The three providers
 * given at construction are kept for later use. Each get() call obtains a repository manager,
 * constructs the model, and then assigns its Gson and Application fields through
 * ShareETakeOrderCompleteModel_MembersInjector's static setters before returning it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareETakeOrderCompleteModel_Factory implements Factory<ShareETakeOrderCompleteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareETakeOrderCompleteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareETakeOrderCompleteModel get() {
    // Construction has to come before the setters, which need an instance. Every call makes a new
    // model and queries each provider again.
    ShareETakeOrderCompleteModel instance = newShareETakeOrderCompleteModel(repositoryManagerProvider.get());
    ShareETakeOrderCompleteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareETakeOrderCompleteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the public constructor, with the three providers in the same order.
   */
  public static ShareETakeOrderCompleteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareETakeOrderCompleteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static helper that runs only the constructor; the two injected fields stay unset until the
   * setters run.
   */
  public static ShareETakeOrderCompleteModel newShareETakeOrderCompleteModel(
      IRepositoryManager repositoryManager) {
    return new ShareETakeOrderCompleteModel(repositoryManager);
  }
}
