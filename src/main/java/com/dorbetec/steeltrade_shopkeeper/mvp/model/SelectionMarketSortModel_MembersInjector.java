/*
 * Fills the Gson and Application fields of an existing SelectionMarketSortModel. injectMembers
 * draws one value from each provider and hands it to the static setters, which
 * SelectionMarketSortModel_Factory also calls after constructing the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionMarketSortModel_MembersInjector implements MembersInjector<SelectionMarketSortModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectionMarketSortModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectionMarketSortModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectionMarketSortModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectionMarketSortModel instance) {
    // The order is Gson, then Application. A second call replaces both fields with the providers'
    // current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectionMarketSortModel instance, Gson mGson) {
    // Writes the field directly, which works because the field is package-private and this class
    // is in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectionMarketSortModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
