/*
 * Fills the mGson and mApplication fields of an IncomeModel. injectMembers pulls one value from
 * each stored provider and passes it to a static setter. IncomeModel_Factory uses the same setters
 * directly after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeModel_MembersInjector implements MembersInjector<IncomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IncomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IncomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IncomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IncomeModel instance) {
    // One get() is made on each provider per call, with Gson set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IncomeModel instance, Gson mGson) {
    // The value is written straight into the package-visible field, null included.
    instance.mGson = mGson;
  }

  public static void injectMApplication(IncomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
