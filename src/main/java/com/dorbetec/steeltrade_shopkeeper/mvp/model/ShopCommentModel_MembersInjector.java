/*
 * Sets the two field-injected members of ShopCommentModel, mGson and mApplication, on an instance
 * that already exists. injectMembers takes the values from the stored providers. The static
 * helpers take the values directly, and the factory calls them right after construction. The
 * repository manager is not touched here, because the constructor receives it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCommentModel_MembersInjector implements MembersInjector<ShopCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopCommentModel instance) {
    // Each call pulls a value from each provider, so whether the model shares one Gson or
    // Application object depends on those providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the model's injected fields need package visibility instead of
   * private.
   */
  public static void injectMGson(ShopCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
