/*
 * Fills the Gson and Application fields of an already built SelectionMarketModel. injectMembers
 * reads each provider once and passes the value to the static setters. The factory calls the same
 * setters after it constructs a model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionMarketModel_MembersInjector implements MembersInjector<SelectionMarketModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectionMarketModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Calling this again overwrites the earlier values with fresh ones from the providers.
   */
  @Override
  public void injectMembers(SelectionMarketModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<SelectionMarketModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectionMarketModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets the package-private field directly, which requires this class to be in the model's
   * package.
   */
  public static void injectMGson(SelectionMarketModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectionMarketModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
