/*
 * Sets the package-visible mGson and mApplication fields of a HotEventsModel. injectMembers takes
 * one value from each stored provider and hands it to the static helpers. HotEventsModel_Factory
 * calls the same helpers directly right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotEventsModel_MembersInjector implements MembersInjector<HotEventsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HotEventsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HotEventsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HotEventsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HotEventsModel instance) {
    // Gson is injected before Application. Whether each get() returns a new or a shared object
    // depends on how the provider was bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HotEventsModel instance, Gson mGson) {
    // The value is assigned as given, null included, replacing any earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(HotEventsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
