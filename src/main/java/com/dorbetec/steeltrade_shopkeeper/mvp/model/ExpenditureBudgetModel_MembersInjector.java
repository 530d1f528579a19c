/*
 * Fills the two injectable fields of an already constructed ExpenditureBudgetModel for Dagger.
 * Each injectMembers call draws one value from each stored Provider and hands it to a static
 * setter. Other code can also call those setters directly with a value it already holds.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenditureBudgetModel_MembersInjector implements MembersInjector<ExpenditureBudgetModel> {
  /**
   * Each injectMembers call invokes get on this provider once, so whether the model receives a
   * shared or a new Gson depends on how the provider was bound.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpenditureBudgetModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpenditureBudgetModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpenditureBudgetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExpenditureBudgetModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExpenditureBudgetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExpenditureBudgetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
