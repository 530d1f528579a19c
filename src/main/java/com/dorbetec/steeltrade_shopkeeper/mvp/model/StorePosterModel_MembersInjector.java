/*
 * Injects the Gson and Application fields of a StorePosterModel from two providers held for the
 * injector's lifetime. injectMembers fetches both values and applies them through the static
 * setters. StorePosterModel_Factory also calls these setters directly after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePosterModel_MembersInjector implements MembersInjector<StorePosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StorePosterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StorePosterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StorePosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StorePosterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this setter must stay in the model's package;
   * any value, null included, overwrites the field.
   */
  public static void injectMGson(StorePosterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StorePosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
