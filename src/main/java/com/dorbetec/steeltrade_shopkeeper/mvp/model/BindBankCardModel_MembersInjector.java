/*
 * Sets BindBankCardModel's injected fields on an existing instance, taking a Gson and an
 * Application from providers. The static inject methods write the package-private fields directly,
 * which is why this class must share the model's package. The factory calls them right after
 * construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCardModel_MembersInjector implements MembersInjector<BindBankCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBankCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindBankCardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBankCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindBankCardModel instance) {
    // Gson is set before Application, and both providers are read again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BindBankCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindBankCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
