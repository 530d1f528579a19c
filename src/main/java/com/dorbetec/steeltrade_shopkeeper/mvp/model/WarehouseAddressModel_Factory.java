/*
 * Supplies WarehouseAddressModel instances for injection. get() calls the constructor with the
 * repository manager from its provider, then fills Gson and Application through the static setters
 * of WarehouseAddressModel_MembersInjector. The setters can only run once the object exists.
 * create returns a factory over the given providers. The static proxy returns a model whose fields
 * are never injected.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseAddressModel_Factory implements Factory<WarehouseAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WarehouseAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WarehouseAddressModel get() {
    // Every get() builds a fresh model and asks each of the three providers again. No instance is
    // kept here.
    WarehouseAddressModel instance = new WarehouseAddressModel(repositoryManagerProvider.get());
    WarehouseAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WarehouseAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WarehouseAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WarehouseAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link WarehouseAddressModel#WarehouseAddressModel(IRepositoryManager)}. */
  public static WarehouseAddressModel newWarehouseAddressModel(IRepositoryManager repositoryManager) {
    // Bypasses field injection, leaving both fields null unless the caller sets them.
    return new WarehouseAddressModel(repositoryManager);
  }
}
