/*
 * Writes the Gson and Application dependencies into an existing BudgetInfoModel. injectMembers
 * takes one value from each provider per call and hands it to the static setters, which
 * BudgetInfoModel_Factory also calls after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudgetInfoModel_MembersInjector implements MembersInjector<BudgetInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BudgetInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BudgetInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BudgetInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BudgetInfoModel instance) {
    // Gson is set before Application, and neither setter checks its value for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field, possible only because this class is in the
   * model's package.
   */
  public static void injectMGson(BudgetInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BudgetInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
