/*
 * Creates OpenShopSecondModel for Dagger. get obtains the repository manager for the constructor,
 * then fills Gson and Application through the static setters of
 * OpenShopSecondModel_MembersInjector. Every call returns a new instance and reads each provider
 * again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenShopSecondModel_Factory implements Factory<OpenShopSecondModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The providers are taken in the order repository manager, Gson, Application, matching create.
   */
  public OpenShopSecondModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static OpenShopSecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenShopSecondModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only its repository manager, leaving the injected fields null.
   */
  public static OpenShopSecondModel newOpenShopSecondModel(IRepositoryManager repositoryManager) {
    return new OpenShopSecondModel(repositoryManager);
  }

  @Override
  public OpenShopSecondModel get() {
    // The object has to exist before its fields are set. Gson is injected ahead of Application.
    OpenShopSecondModel instance = new OpenShopSecondModel(repositoryManagerProvider.get());
    OpenShopSecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpenShopSecondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
