/*
 * Fills the Gson and Application fields of an already built FilterDrawerModel. The instance method
 * draws one value from each stored provider and hands it to the matching static setter.
 * FilterDrawerModel_Factory calls those setters directly instead. Nothing checks for null, so
 * whatever a provider returns is stored as it is.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterDrawerModel_MembersInjector implements MembersInjector<FilterDrawerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilterDrawerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FilterDrawerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilterDrawerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FilterDrawerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FilterDrawerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FilterDrawerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
