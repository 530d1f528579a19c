/*
 * Fills the Gson and Application fields of an existing SelectionMarketSearchModel. injectMembers
 * pulls one value from each provider and passes it to the static setters, which
 * SelectionMarketSearchModel_Factory also calls after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionMarketSearchModel_MembersInjector implements MembersInjector<SelectionMarketSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectionMarketSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectionMarketSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectionMarketSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectionMarketSearchModel instance) {
    // Gson is set before Application. Calling this again overwrites both fields with whatever the
    // providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectionMarketSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the value as given, without a null check.
   */
  public static void injectMApplication(SelectionMarketSearchModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
