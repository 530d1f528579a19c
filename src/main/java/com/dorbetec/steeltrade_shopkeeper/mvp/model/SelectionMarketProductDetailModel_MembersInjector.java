/*
 * Sets the Gson and Application fields of a SelectionMarketProductDetailModel from two Dagger
 * providers. injectMembers takes one value from each provider and hands it to the static setters,
 * which can also be called directly on an instance that already exists.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionMarketProductDetailModel_MembersInjector implements MembersInjector<SelectionMarketProductDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectionMarketProductDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectionMarketProductDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectionMarketProductDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectionMarketProductDetailModel instance) {
    // Gson is assigned before Application. Each provider is asked once per call, so injecting
    // again overwrites both fields with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectionMarketProductDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectionMarketProductDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
