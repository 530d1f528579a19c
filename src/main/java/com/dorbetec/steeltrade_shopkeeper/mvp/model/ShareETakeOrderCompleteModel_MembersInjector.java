/*
 * Fills the Gson and Application fields of an existing ShareETakeOrderCompleteModel. injectMembers
 * draws one value from each provider and hands it to the matching static setter.
 * ShareETakeOrderCompleteModel_Factory calls the same setters after construction, so both
 * injection paths assign the fields the same way.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareETakeOrderCompleteModel_MembersInjector implements MembersInjector<ShareETakeOrderCompleteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareETakeOrderCompleteModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareETakeOrderCompleteModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareETakeOrderCompleteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareETakeOrderCompleteModel instance) {
    // Both providers are queried on every injection, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareETakeOrderCompleteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the package-visible model field directly; a null argument is stored unchanged.
   */
  public static void injectMApplication(ShareETakeOrderCompleteModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
