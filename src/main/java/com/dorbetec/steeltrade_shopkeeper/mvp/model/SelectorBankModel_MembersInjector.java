/*
 * Fills the Gson and Application fields of an existing SelectorBankModel. injectMembers reads each
 * provider once and passes the values to the static setters, which SelectorBankModel_Factory also
 * uses right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectorBankModel_MembersInjector implements MembersInjector<SelectorBankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectorBankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectorBankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectorBankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectorBankModel instance) {
    // Gson first, then Application; repeated calls overwrite both fields with the providers'
    // current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectorBankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectorBankModel instance, Application mApplication) {
    // The value is stored as given, with no null check.
    instance.mApplication = mApplication;
  }
}
