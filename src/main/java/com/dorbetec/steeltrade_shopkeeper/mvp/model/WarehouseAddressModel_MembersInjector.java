/*
 * Writes a Gson and the Application into a WarehouseAddressModel after it has been built.
 * injectMembers fetches one value from each stored provider per call. The static setters write a
 * single value the caller supplies, and WarehouseAddressModel_Factory uses them. Writing the
 * fields directly requires them to be visible from this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehouseAddressModel_MembersInjector
    implements MembersInjector<WarehouseAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WarehouseAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WarehouseAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WarehouseAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WarehouseAddressModel instance) {
    // The providers are asked on each call, so repeated injection can replace earlier objects.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(WarehouseAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WarehouseAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
