/*
 * Injects Gson and Application into a GoodsPosterModel that has already been built. injectMembers
 * draws both values from the stored providers. The static setters serve GoodsPosterModel_Factory,
 * which calls them right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsPosterModel_MembersInjector
    implements MembersInjector<GoodsPosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsPosterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsPosterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodsPosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodsPosterModel instance) {
    // Both providers are queried once per call, in the order Gson then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodsPosterModel instance, Gson mGson) {
    // Assigns the field directly, which requires it to stay non-private within the package; a null
    // value is kept as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsPosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
