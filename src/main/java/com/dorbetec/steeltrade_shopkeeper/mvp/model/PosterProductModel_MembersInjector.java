/*
 * Writes the Gson and Application fields of an existing PosterProductModel. injectMembers asks
 * each provider for one value per call and hands it to a static setter. The factory uses the same
 * setters right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterProductModel_MembersInjector implements MembersInjector<PosterProductModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PosterProductModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PosterProductModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PosterProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PosterProductModel instance) {
    // The order is Gson first, then Application. Each provider is called once for each instance
    // injected.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment that overwrites the field, accepting null.
   */
  public static void injectMGson(PosterProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PosterProductModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
