/*
 * Creates OpenShopFirstModel for Dagger. get obtains the repository manager to construct the
 * model, then injects Gson and Application through the static setters of
 * OpenShopFirstModel_MembersInjector. Every call reads the providers again and builds a new
 * instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenShopFirstModel_Factory implements Factory<OpenShopFirstModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The providers are stored in the order repository manager, Gson, Application. create follows
   * the same order.
   */
  public OpenShopFirstModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static OpenShopFirstModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenShopFirstModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set, so its Gson and Application fields stay
   * null until injected.
   */
  public static OpenShopFirstModel newOpenShopFirstModel(IRepositoryManager repositoryManager) {
    return new OpenShopFirstModel(repositoryManager);
  }

  @Override
  public OpenShopFirstModel get() {
    // Construction comes first because field injection needs an object. Gson is then set before
    // Application.
    OpenShopFirstModel instance = new OpenShopFirstModel(repositoryManagerProvider.get());
    OpenShopFirstModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpenShopFirstModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
