/*
 * Fills the Gson and Application fields of an already built SteelMarketListStockAddrModel.
 * injectMembers draws one value from each provider, Gson first, and stores it through a static
 * setter. Those setters are public, so the factory can call them directly after construction
 * without holding an injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SteelMarketListStockAddrModel_MembersInjector implements MembersInjector<SteelMarketListStockAddrModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SteelMarketListStockAddrModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SteelMarketListStockAddrModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SteelMarketListStockAddrModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SteelMarketListStockAddrModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field, which therefore must not be private in the model class.
   */
  public static void injectMGson(SteelMarketListStockAddrModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SteelMarketListStockAddrModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
