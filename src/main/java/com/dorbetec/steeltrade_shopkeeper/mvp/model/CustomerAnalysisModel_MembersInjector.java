/*
 * Fills the two injected fields of a CustomerAnalysisModel from a Gson provider and an Application
 * provider. The static setters assign the fields directly, which compiles because those fields are
 * package-private and this class is in the same package. The factory calls the setters right after
 * construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerAnalysisModel_MembersInjector
    implements MembersInjector<CustomerAnalysisModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerAnalysisModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerAnalysisModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomerAnalysisModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomerAnalysisModel instance) {
    // Each call takes a value from its provider, so whether every model shares one Gson or
    // Application depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomerAnalysisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomerAnalysisModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
