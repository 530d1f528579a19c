/*
 * Sets the mGson and mApplication fields of an IncomeBudgetModel. injectMembers reads each
 * provider once and passes the result to the matching static helper. IncomeBudgetModel_Factory
 * calls those helpers right after constructing the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeBudgetModel_MembersInjector implements MembersInjector<IncomeBudgetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IncomeBudgetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IncomeBudgetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IncomeBudgetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IncomeBudgetModel instance) {
    // Gson is injected before Application, with one provider get() per field on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IncomeBudgetModel instance, Gson mGson) {
    // The value is assigned as given, null included, replacing any earlier field value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(IncomeBudgetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
