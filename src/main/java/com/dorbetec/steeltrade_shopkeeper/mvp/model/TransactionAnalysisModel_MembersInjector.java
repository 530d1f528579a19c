/*
 * Sets the Gson and Application fields of a TransactionAnalysisModel after construction.
 * injectMembers reads one value from each provider per call and writes it in. The static setters
 * take a value already in hand, and TransactionAnalysisModel_Factory uses them. Writing the fields
 * directly requires them to be visible to this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionAnalysisModel_MembersInjector implements MembersInjector<TransactionAnalysisModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransactionAnalysisModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransactionAnalysisModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransactionAnalysisModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TransactionAnalysisModel instance) {
    // Repeated calls ask the providers again and overwrite the earlier values.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(TransactionAnalysisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransactionAnalysisModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
