/*
 * Assigns Gson and Application to a DataAnalysisMainModel's fields, taking the values from two
 * providers. The static setters write the package-private fields directly because this class
 * shares their package. The factory uses them after construction, and injectMembers is for an
 * instance that already exists.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataAnalysisMainModel_MembersInjector
    implements MembersInjector<DataAnalysisMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataAnalysisMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataAnalysisMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataAnalysisMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataAnalysisMainModel instance) {
    // Every injection asks each provider again, so the instances received depend on how the
    // providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataAnalysisMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataAnalysisMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
