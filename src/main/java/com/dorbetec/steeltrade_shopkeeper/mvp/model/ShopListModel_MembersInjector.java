/*
 * Assigns ShopListModel's mGson and mApplication fields on an existing instance. injectMembers
 * takes the values from the stored providers, and the static helpers take supplied values, as the
 * factory uses them. The repository manager arrives through the constructor, so it is not set
 * here.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListModel_MembersInjector implements MembersInjector<ShopListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopListModel instance) {
    // Both fields are set independently, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only while the field stays visible from this package.
   */
  public static void injectMGson(ShopListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
