/*
 * Sets the Gson and Application fields of a TakeOrderModel from two providers stored at
 * construction. injectMembers obtains one value from each and passes it to the static setters.
 * TakeOrderModel_Factory also calls these setters directly after constructing a model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeOrderModel_MembersInjector implements MembersInjector<TakeOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakeOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TakeOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakeOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TakeOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter writes the field directly, accepts null, and overwrites any earlier value on a
   * repeat call.
   */
  public static void injectMGson(TakeOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TakeOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
