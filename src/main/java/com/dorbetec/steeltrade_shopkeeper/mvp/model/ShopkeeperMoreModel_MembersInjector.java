/*
 * Fills the field dependencies of an existing ShopkeeperMoreModel. injectMembers reads one value
 * from each provider and stores it through the static setters, which the factory also calls
 * directly.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopkeeperMoreModel_MembersInjector implements MembersInjector<ShopkeeperMoreModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShopkeeperMoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopkeeperMoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopkeeperMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopkeeperMoreModel instance) {
    // Gson is injected before Application, each fetched from its provider once for this instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field with no accessor, so mGson in ShopkeeperMoreModel must not become private. A
   * null argument is stored unchanged.
   */
  public static void injectMGson(ShopkeeperMoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopkeeperMoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
