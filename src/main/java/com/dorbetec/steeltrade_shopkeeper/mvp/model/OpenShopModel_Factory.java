/*
 * Creates OpenShopModel for Dagger. get obtains the repository manager to call the constructor,
 * then sets Gson and Application through the static setters of OpenShopModel_MembersInjector. Each
 * call builds a new instance and reads every provider again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenShopModel_Factory implements Factory<OpenShopModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The providers are kept in the order repository manager, Gson, Application. create passes them
   * in that order.
   */
  public OpenShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static OpenShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the constructor argument only, leaving Gson and Application null until
   * they are injected.
   */
  public static OpenShopModel newOpenShopModel(IRepositoryManager repositoryManager) {
    return new OpenShopModel(repositoryManager);
  }

  @Override
  public OpenShopModel get() {
    // Field injection can only follow construction. Gson is injected before Application.
    OpenShopModel instance = new OpenShopModel(repositoryManagerProvider.get());
    OpenShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpenShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
