/*
 * Injects Gson and Application into an ExclusiveCustomerModel's fields using two providers. The
 * static setters assign those package-private fields directly, which is possible because this
 * class is in the model's package. The factory invokes the setters after construction, and
 * injectMembers covers an instance built elsewhere.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExclusiveCustomerModel_MembersInjector
    implements MembersInjector<ExclusiveCustomerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExclusiveCustomerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExclusiveCustomerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExclusiveCustomerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExclusiveCustomerModel instance) {
    // A value is requested from each provider on every call, so whether models share these objects
    // depends on the provider bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExclusiveCustomerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExclusiveCustomerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
