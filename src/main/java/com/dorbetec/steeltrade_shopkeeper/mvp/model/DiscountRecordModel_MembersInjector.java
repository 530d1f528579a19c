/*
 * Sets the Gson and Application fields of a DiscountRecordModel from two providers. The static
 * setters assign the package-private fields directly, which works because this class sits in the
 * same package. The factory calls them after the constructor, and injectMembers serves an already
 * built instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountRecordModel_MembersInjector
    implements MembersInjector<DiscountRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DiscountRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DiscountRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DiscountRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DiscountRecordModel instance) {
    // Each call pulls a value from its provider, so sharing between models depends on the
    // providers' bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DiscountRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DiscountRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
