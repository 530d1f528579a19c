/*
 * Sets the field-injected members of ShopMainProductsModel, mGson and mApplication, once the model
 * has been constructed. injectMembers draws both values from the providers passed to create. The
 * static helpers accept the values directly, and the factory calls them after its constructor
 * call. The repository manager is handled by the constructor, not here.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMainProductsModel_MembersInjector implements MembersInjector<ShopMainProductsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopMainProductsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopMainProductsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopMainProductsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopMainProductsModel instance) {
    // Each provider is read once per injection, so injecting the same model twice can replace its
    // fields with new objects if the providers return new instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it depends on the field keeping package visibility.
   */
  public static void injectMGson(ShopMainProductsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopMainProductsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
