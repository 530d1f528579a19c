/*
 * Fills the two injectable fields of a CashFailureModel that already exists. injectMembers asks
 * each provider once per call and passes the results to the static setters, which
 * CashFailureModel_Factory also calls directly after construction. The setters can assign the
 * fields directly because those fields have no access modifier and this class is in the same
 * package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashFailureModel_MembersInjector implements MembersInjector<CashFailureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashFailureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CashFailureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CashFailureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CashFailureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter stores whatever it is given, including null, without any check.
   */
  public static void injectMGson(CashFailureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CashFailureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
