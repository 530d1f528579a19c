/*
 * Assigns Gson and Application to an existing ApplyBrandModel. injectMembers reads one value from
 * each provider and passes it to a static setter, and the factory calls the same setters after
 * construction. The direct field writes only compile while the model's fields are non-private and
 * in this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyBrandModel_MembersInjector implements MembersInjector<ApplyBrandModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyBrandModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyBrandModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyBrandModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyBrandModel instance) {
    // Each call reads the providers again, so a later call may replace the fields with new
    // instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyBrandModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyBrandModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
