/*
 * Sets the Gson and Application fields of an existing CancelledModel. injectMembers requests one
 * value from each provider and passes it to the static setters. CancelledModel_Factory uses the
 * same setters right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelledModel_MembersInjector implements MembersInjector<CancelledModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CancelledModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CancelledModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CancelledModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CancelledModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain write to a package-private field, allowed because this class lives in the model's
   * package.
   */
  public static void injectMGson(CancelledModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CancelledModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
