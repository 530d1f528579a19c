/*
 * Injects Gson and then Application into a SteelMarketCategoryModel that already exists, fetching
 * each from its provider at the moment injectMembers runs. The static setters hold the actual
 * field writes, which lets the factory reuse them without creating this injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SteelMarketCategoryModel_MembersInjector implements MembersInjector<SteelMarketCategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SteelMarketCategoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SteelMarketCategoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SteelMarketCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get on each provider every time it runs, so injecting twice replaces both fields with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(SteelMarketCategoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SteelMarketCategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SteelMarketCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
