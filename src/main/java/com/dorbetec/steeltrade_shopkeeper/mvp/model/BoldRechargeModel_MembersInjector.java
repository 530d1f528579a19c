/*
 * Fills Gson and Application on an existing BoldRechargeModel by writing its package-private
 * fields, so it must sit in the model's package. The factory calls the static setters right after
 * construction, and injectMembers does the same for an instance made elsewhere.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoldRechargeModel_MembersInjector implements MembersInjector<BoldRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BoldRechargeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BoldRechargeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BoldRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BoldRechargeModel instance) {
    // Order is Gson, then Application; each call reads both providers anew.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BoldRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BoldRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
