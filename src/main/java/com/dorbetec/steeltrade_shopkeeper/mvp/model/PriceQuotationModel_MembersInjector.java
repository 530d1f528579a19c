/*
 * Writes the Gson and Application fields of an existing PriceQuotationModel. injectMembers
 * requests one value from each provider per call and passes it to the static setters. The factory
 * calls those setters directly after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceQuotationModel_MembersInjector implements MembersInjector<PriceQuotationModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PriceQuotationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PriceQuotationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PriceQuotationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PriceQuotationModel instance) {
    // Gson is injected first, then Application. Each provider is used once per injected instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment that replaces any existing value, including with null.
   */
  public static void injectMGson(PriceQuotationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PriceQuotationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
