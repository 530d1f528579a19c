/*
 * Injects Gson and Application into an existing BenefitsInfoModel. injectMembers takes one value
 * from each stored provider and passes it to the matching static setter. The factory also calls
 * those setters right after construction. Because they assign fields directly, the model's fields
 * must remain non-private and in this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitsInfoModel_MembersInjector implements MembersInjector<BenefitsInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BenefitsInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BenefitsInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BenefitsInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BenefitsInfoModel instance) {
    // Calling this again reads the providers again, which can replace the fields with new
    // instances when the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BenefitsInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BenefitsInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
