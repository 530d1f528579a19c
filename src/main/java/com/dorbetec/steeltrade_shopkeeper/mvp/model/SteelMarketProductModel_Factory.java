/*
 * Supplies SteelMarketProductModel instances through Dagger's Factory interface. get builds the
 * model from a repository manager drawn from its provider, then fills mGson and mApplication
 * through SteelMarketProductModel_MembersInjector's static setters. Field injection has to follow
 * construction, so the constructor never sees those fields set. create bundles the three
 * providers, and newSteelMarketProductModel constructs a model with no field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SteelMarketProductModel_Factory implements Factory<SteelMarketProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SteelMarketProductModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SteelMarketProductModel get() {
    // Nothing is cached here: every get call draws from all three providers and returns a new
    // model.
    SteelMarketProductModel instance = new SteelMarketProductModel(repositoryManagerProvider.get());
    SteelMarketProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SteelMarketProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SteelMarketProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SteelMarketProductModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until an injector fills them.
   */
  public static SteelMarketProductModel newSteelMarketProductModel(
      IRepositoryManager repositoryManager) {
    return new SteelMarketProductModel(repositoryManager);
  }
}
