/*
 * Writes the Gson and Application fields of an existing FollowSellersModel. injectMembers reads
 * both values from its own providers, while the static setters are shared with
 * FollowSellersModel_Factory. That factory applies the setters after it has constructed the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowSellersModel_MembersInjector
    implements MembersInjector<FollowSellersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowSellersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowSellersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FollowSellersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FollowSellersModel instance) {
    // Each call asks both providers once, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FollowSellersModel instance, Gson mGson) {
    // The field is assigned directly, so it must remain visible within the package; null is stored
    // as passed.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FollowSellersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
