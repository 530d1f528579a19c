/*
 * Fills the mGson and mApplication fields of an IdentityAuthenticationModel. injectMembers reads
 * each held provider once and passes the value to a static helper.
 * IdentityAuthenticationModel_Factory reuses those helpers right after it constructs the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityAuthenticationModel_MembersInjector implements MembersInjector<IdentityAuthenticationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityAuthenticationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IdentityAuthenticationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IdentityAuthenticationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IdentityAuthenticationModel instance) {
    // Gson is set first and Application second, with one provider get() per field on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IdentityAuthenticationModel instance, Gson mGson) {
    // The value is stored exactly as passed, null included, overwriting any earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(IdentityAuthenticationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
