/*
 * Sets the two field-injected dependencies of SteelMarketProductDetailCommentModel, a Gson and the
 * Application, from providers captured at construction. injectMembers draws one value from each
 * provider and passes it to the matching static setter, which writes the model's package-visible
 * field directly. The static setters can also be called on their own with values already in hand.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SteelMarketProductDetailCommentModel_MembersInjector implements MembersInjector<SteelMarketProductDetailCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SteelMarketProductDetailCommentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SteelMarketProductDetailCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SteelMarketProductDetailCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SteelMarketProductDetailCommentModel instance) {
    // Each call asks both providers again, so whether two models share one Gson depends on how
    // those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SteelMarketProductDetailCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SteelMarketProductDetailCommentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
