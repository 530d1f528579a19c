/*
 * Fills the Gson and Application fields of a SteelMarketProductModel. The providers are captured
 * once, and injectMembers then takes a value from each and routes it through the static setters.
 * SteelMarketProductModel_Factory calls these same setters right after constructing a model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SteelMarketProductModel_MembersInjector implements MembersInjector<SteelMarketProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SteelMarketProductModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SteelMarketProductModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SteelMarketProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SteelMarketProductModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These are plain field writes with no checks: a null Gson is stored as given, and calling a
   * setter again replaces the earlier value.
   */
  public static void injectMGson(SteelMarketProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SteelMarketProductModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
