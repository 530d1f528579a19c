/*
 * Sets the two field dependencies on a ShopPreviewModel that is already built. injectMembers pulls
 * a value from each provider and passes it to the static setters, which the factory calls directly
 * as well.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPreviewModel_MembersInjector implements MembersInjector<ShopPreviewModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShopPreviewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopPreviewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopPreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopPreviewModel instance) {
    // Gson is set first, then Application, with one provider lookup each per instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson in ShopPreviewModel must remain visible to this package.
   * A null value is stored as given.
   */
  public static void injectMGson(ShopPreviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopPreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
