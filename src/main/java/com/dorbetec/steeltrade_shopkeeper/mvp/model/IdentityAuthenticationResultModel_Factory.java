/*
 * Dagger Factory that creates IdentityAuthenticationResultModel. get() constructs the model with
 * the IRepositoryManager from its provider. It then injects Gson and Application through
 * IdentityAuthenticationResultModel_MembersInjector, taking a value from each provider on every
 * call. create wraps the three providers in a new factory. newIdentityAuthenticationResultModel
 * builds the model without any field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityAuthenticationResultModel_Factory implements Factory<IdentityAuthenticationResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityAuthenticationResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdentityAuthenticationResultModel get() {
    // Constructor injection comes first and field injection second, which matches the order the
    // model's fields expect.
    IdentityAuthenticationResultModel instance = new IdentityAuthenticationResultModel(repositoryManagerProvider.get());
    IdentityAuthenticationResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdentityAuthenticationResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IdentityAuthenticationResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdentityAuthenticationResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication remain null unless they are injected
   * separately.
   */
  public static IdentityAuthenticationResultModel newIdentityAuthenticationResultModel(IRepositoryManager repositoryManager) {
    return new IdentityAuthenticationResultModel(repositoryManager);
  }
}
