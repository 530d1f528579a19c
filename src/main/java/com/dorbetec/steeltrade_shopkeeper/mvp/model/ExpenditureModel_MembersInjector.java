/*
 * Assigns Gson and Application into an already constructed ExpenditureModel. injectMembers fetches
 * one value from each provider and routes it through the static setters, which
 * ExpenditureModel_Factory also calls directly. The fields are package-private, so these setters
 * must live in the model's package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenditureModel_MembersInjector implements MembersInjector<ExpenditureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpenditureModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpenditureModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpenditureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExpenditureModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order does
    // not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExpenditureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExpenditureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
