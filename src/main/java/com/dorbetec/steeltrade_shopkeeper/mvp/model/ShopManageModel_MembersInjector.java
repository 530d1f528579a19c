/*
 * Fills the two field dependencies of a ShopManageModel that is already built. injectMembers takes
 * one value from each provider and passes it to the static setters, which the factory also calls
 * directly.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopManageModel_MembersInjector implements MembersInjector<ShopManageModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShopManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopManageModel instance) {
    // Gson is set before Application, and each provider is asked once per injected instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson in ShopManageModel must stay visible to this package. A
   * null argument is stored as given.
   */
  public static void injectMGson(ShopManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
