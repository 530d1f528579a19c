/*
 * Writes Gson and Application from two providers into a DrawerFilterModel's fields. The static
 * setters reach those fields directly, so the fields must stay visible to this package. The
 * factory calls the setters after construction, and injectMembers handles an existing instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerFilterModel_MembersInjector implements MembersInjector<DrawerFilterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DrawerFilterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DrawerFilterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DrawerFilterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DrawerFilterModel instance) {
    // Each injection takes a value from its provider, so how objects are shared depends on the
    // providers' scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DrawerFilterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DrawerFilterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
