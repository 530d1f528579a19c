/*
 * Injects Gson and Application into a RefundModel that already exists. injectMembers fetches one
 * value from each provider and delegates to the static setters, the same ones the factory calls
 * after construction, so both paths set the fields identically.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundModel_MembersInjector implements MembersInjector<RefundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefundModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefundModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write through package access; null is accepted and stored.
   */
  public static void injectMGson(RefundModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RefundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
