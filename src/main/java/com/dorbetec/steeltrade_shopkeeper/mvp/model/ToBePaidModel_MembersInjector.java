/*
 * Assigns Gson and Application into a ToBePaidModel that already exists. injectMembers pulls
 * values from the stored providers, while the static setters take values supplied by the caller,
 * as the factory does.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBePaidModel_MembersInjector implements MembersInjector<ToBePaidModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBePaidModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToBePaidModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToBePaidModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToBePaidModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the model's package and
   * the field must not become private.
   */
  public static void injectMGson(ToBePaidModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToBePaidModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
