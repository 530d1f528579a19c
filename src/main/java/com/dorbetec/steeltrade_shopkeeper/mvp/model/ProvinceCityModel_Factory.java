/*
 * Builds ProvinceCityModel instances. get() passes the repository manager from its provider to the
 * constructor, then sets the Gson and Application fields through
 * ProvinceCityModel_MembersInjector. The instance must exist before its fields can be written.
 * Each get() produces a new model and draws one value from each of the three providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvinceCityModel_Factory implements Factory<ProvinceCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ProvinceCityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProvinceCityModel get() {
    // The constructor is the only consumer of the repository manager provider, called once per
    // instance.
    ProvinceCityModel instance = new ProvinceCityModel(repositoryManagerProvider.get());
    ProvinceCityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProvinceCityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Values are fetched later, in get().
   */
  public static ProvinceCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProvinceCityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null on the returned model.
   */
  public static ProvinceCityModel newProvinceCityModel(IRepositoryManager repositoryManager) {
    return new ProvinceCityModel(repositoryManager);
  }
}
