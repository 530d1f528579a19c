/*
 * Sets the Gson and Application fields of a WeStoreWebsiteModel after it has been built.
 * injectMembers takes one value from each stored provider per call. The static setters write one
 * value the caller already holds, and WeStoreWebsiteModel_Factory uses them. These direct writes
 * require the fields to be visible to this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeStoreWebsiteModel_MembersInjector implements MembersInjector<WeStoreWebsiteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeStoreWebsiteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeStoreWebsiteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeStoreWebsiteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeStoreWebsiteModel instance) {
    // The providers are asked again on every call, so a repeated call can overwrite the earlier
    // values.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(WeStoreWebsiteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WeStoreWebsiteModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
