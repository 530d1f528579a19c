/*
 * Injects Gson and Application into an existing AllWithdrawalModel. injectMembers reads each
 * provider once and calls the matching static setter. The factory reuses those setters after it
 * constructs the model. The setters write package-visible fields directly, so those fields must
 * not become private.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllWithdrawalModel_MembersInjector implements MembersInjector<AllWithdrawalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllWithdrawalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllWithdrawalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllWithdrawalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllWithdrawalModel instance) {
    // The two setters are independent of each other; their order has no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AllWithdrawalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllWithdrawalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
