/*
 * Fills the Gson and Application fields of an existing BankModel. injectMembers reads each
 * provider once and hands the value to a static setter. The factory calls the same setters after
 * construction. The direct assignments require the model's fields to stay non-private and in this
 * package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankModel_MembersInjector implements MembersInjector<BankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BankModel instance) {
    // The setters do not depend on each other, so their order does not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
