/*
 * Sets ProvinceModel's injected fields on an instance that already exists, taking one value from
 * each provider per injectMembers call. The static inject methods write the package-private fields
 * directly, which requires this class to share ProvinceModel's package. The factory reuses the
 * same setters right after calling the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvinceModel_MembersInjector implements MembersInjector<ProvinceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProvinceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProvinceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProvinceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProvinceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever value is already present, and passing null clears the field.
   */
  public static void injectMGson(ProvinceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProvinceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
