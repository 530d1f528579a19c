/*
 * Fills the two injectable fields of a ToBeShippedModel, a Gson and the Application, after the
 * object already exists. injectMembers takes one value from each stored provider and writes it
 * straight into the field, so those fields must be visible from this package. The static inject
 * methods each write one value that the caller already holds.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBeShippedModel_MembersInjector implements MembersInjector<ToBeShippedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBeShippedModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToBeShippedModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToBeShippedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToBeShippedModel instance) {
    // Each call asks the providers again, so a second injectMembers call can replace the values
    // set by the first.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(ToBeShippedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToBeShippedModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
