/*
 * Sets the injected Gson and Application fields of an already constructed
 * SelectionMarketRecommendModel. injectMembers reads one value from each provider. The static
 * setters are shared with SelectionMarketRecommendModel_Factory, which calls them right after
 * construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionMarketRecommendModel_MembersInjector implements MembersInjector<SelectionMarketRecommendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectionMarketRecommendModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectionMarketRecommendModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectionMarketRecommendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectionMarketRecommendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectionMarketRecommendModel instance, Gson mGson) {
    // Writes the package-private field directly, which works because this class is in the model's
    // package; the value is stored without any null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectionMarketRecommendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
