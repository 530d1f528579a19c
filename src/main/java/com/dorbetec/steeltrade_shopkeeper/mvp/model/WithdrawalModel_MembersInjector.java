/*
 * Writes WithdrawalModel's Gson and Application fields once an instance exists. injectMembers
 * reads both providers and assigns them in a fixed order. The static injectors accept ready
 * values, which lets the factory supply dependencies it fetched itself.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalModel_MembersInjector implements MembersInjector<WithdrawalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WithdrawalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WithdrawalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WithdrawalModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Application is set after Gson, and each provider is read once per call.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WithdrawalModel instance, Gson mGson) {
    // Direct assignment to a package-private field only works because this class shares the
    // model's package; null is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WithdrawalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
