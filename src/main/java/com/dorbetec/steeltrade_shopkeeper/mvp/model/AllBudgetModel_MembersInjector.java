/*
 * Writes Gson and Application values into an AllBudgetModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to the static setters. The factory also
 * calls those setters right after construction. The setters assign the fields directly, so the
 * model's fields must stay non-private and in this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBudgetModel_MembersInjector implements MembersInjector<AllBudgetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllBudgetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllBudgetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllBudgetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllBudgetModel instance) {
    // Each call pulls fresh values from the providers, so calling it twice may replace the fields
    // with different instances if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AllBudgetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllBudgetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
