/*
 * Writes the Gson and Application fields of a TransactionSettlementModel that is already
 * constructed. injectMembers pulls one value from each stored provider. The static injectMGson and
 * injectMApplication set a single field from a value the caller passes in, and
 * TransactionSettlementModel_Factory uses them. Direct field writes need those fields visible to
 * this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionSettlementModel_MembersInjector
    implements MembersInjector<TransactionSettlementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransactionSettlementModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransactionSettlementModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransactionSettlementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TransactionSettlementModel instance) {
    // Every call asks the providers again, so calling it twice may overwrite the first values.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(TransactionSettlementModel instance,
      Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TransactionSettlementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
