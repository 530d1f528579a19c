/*
 * Injects Gson and Application into an IdentityAuthenticationResultModel. injectMembers pulls one
 * value from each provider and passes it to the matching static setter.
 * IdentityAuthenticationResultModel_Factory calls the same setters right after construction, so
 * both paths write the fields in the same way.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityAuthenticationResultModel_MembersInjector implements MembersInjector<IdentityAuthenticationResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityAuthenticationResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IdentityAuthenticationResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IdentityAuthenticationResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IdentityAuthenticationResultModel instance) {
    // Each call performs one get() on each provider, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IdentityAuthenticationResultModel instance, Gson mGson) {
    // The given value is written directly to the package-visible field, null included.
    instance.mGson = mGson;
  }

  public static void injectMApplication(IdentityAuthenticationResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
