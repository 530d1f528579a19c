/*
 * Dagger factory that builds a ProvinceModel in two steps. First it calls the constructor with the
 * IRepositoryManager. Then it fills the Gson and Application fields through the static setters of
 * ProvinceModel_MembersInjector. Each get() call asks every provider once and returns a new
 * instance, and the factory keeps none of them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvinceModel_Factory implements Factory<ProvinceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProvinceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProvinceModel get() {
    // Field injection has to follow construction because the fields can only be set on an existing
    // object, so the constructor must not read mGson or mApplication.
    ProvinceModel instance = new ProvinceModel(repositoryManagerProvider.get());
    ProvinceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProvinceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProvinceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProvinceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only, so mGson and mApplication stay null until something
   * injects them.
   */
  public static ProvinceModel newProvinceModel(IRepositoryManager repositoryManager) {
    return new ProvinceModel(repositoryManager);
  }
}
