/*
 * Sets the two field dependencies on a ShoppingCartModel that is already built. injectMembers
 * takes one value from each provider and hands it to the static setters, which the factory uses
 * directly too.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartModel_MembersInjector implements MembersInjector<ShoppingCartModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShoppingCartModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShoppingCartModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShoppingCartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShoppingCartModel instance) {
    // Gson is set before Application, with one provider call each per injected instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson in ShoppingCartModel must stay reachable from this
   * package. A null value is stored as given.
   */
  public static void injectMGson(ShoppingCartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShoppingCartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
