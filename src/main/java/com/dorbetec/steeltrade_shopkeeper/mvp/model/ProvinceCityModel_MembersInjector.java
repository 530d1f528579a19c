/*
 * Fills the Gson and Application fields of an existing ProvinceCityModel. injectMembers takes one
 * value from each provider per call and hands it to a static setter. The factory calls those
 * setters itself right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvinceCityModel_MembersInjector implements MembersInjector<ProvinceCityModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ProvinceCityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProvinceCityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProvinceCityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProvinceCityModel instance) {
    // Gson is set before Application, with one call to each provider per instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, overwriting any previous value, null included.
   */
  public static void injectMGson(ProvinceCityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProvinceCityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
