/*
 * Assigns Gson and Application to an existing BoldModel's package-private fields, which is why it
 * shares that package. The factory uses the static setters directly after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoldModel_MembersInjector implements MembersInjector<BoldModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BoldModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BoldModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BoldModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BoldModel instance) {
    // Gson is set before Application; both providers are read each time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BoldModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BoldModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
