/*
 * Supplies the field dependencies of an already constructed ShopNameUpdateModel. injectMembers
 * draws one value from each provider and stores it through the static setters, which the factory
 * reuses.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopNameUpdateModel_MembersInjector implements MembersInjector<ShopNameUpdateModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShopNameUpdateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopNameUpdateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopNameUpdateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopNameUpdateModel instance) {
    // Gson is injected before Application, each taken fresh from its provider for this instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field without a setter, so mGson in ShopNameUpdateModel must not be made private. A
   * null argument is stored unchanged.
   */
  public static void injectMGson(ShopNameUpdateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopNameUpdateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
