/*
 * Dagger Factory for IdentityAuthenticationModel. get() builds the model from the repository
 * manager provider. It then fills mGson and mApplication through
 * IdentityAuthenticationModel_MembersInjector, drawing one value from each provider per call.
 * create stores the three providers in a new factory. newIdentityAuthenticationModel only calls
 * the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityAuthenticationModel_Factory implements Factory<IdentityAuthenticationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityAuthenticationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdentityAuthenticationModel get() {
    // The fields are set after construction, so the constructor itself never sees mGson or
    // mApplication.
    IdentityAuthenticationModel instance = new IdentityAuthenticationModel(repositoryManagerProvider.get());
    IdentityAuthenticationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdentityAuthenticationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IdentityAuthenticationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdentityAuthenticationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so mGson and mApplication stay null unless the caller injects
   * them separately.
   */
  public static IdentityAuthenticationModel newIdentityAuthenticationModel(IRepositoryManager repositoryManager) {
    return new IdentityAuthenticationModel(repositoryManager);
  }
}
