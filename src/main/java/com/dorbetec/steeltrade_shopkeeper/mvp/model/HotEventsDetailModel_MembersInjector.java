/*
 * Sets the Gson and Application fields on an existing HotEventsDetailModel. injectMembers asks
 * each provider once per call and forwards the values to the two static setters, which
 * HotEventsDetailModel_Factory also calls after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotEventsDetailModel_MembersInjector implements MembersInjector<HotEventsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HotEventsDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HotEventsDetailModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new HotEventsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HotEventsDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No checks are made, so a second injection simply overwrites the previous value, and a null
   * leaves the field null, as onDestroy does.
   */
  public static void injectMGson(HotEventsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HotEventsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
