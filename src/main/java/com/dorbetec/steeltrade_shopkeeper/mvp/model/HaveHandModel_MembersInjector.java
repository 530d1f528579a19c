/*
 * Fills the Gson and Application fields of an already constructed HaveHandModel. injectMembers
 * reads each provider once and delegates to the two static setters, which HaveHandModel_Factory
 * also calls right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaveHandModel_MembersInjector implements MembersInjector<HaveHandModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HaveHandModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HaveHandModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new HaveHandModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HaveHandModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no checks; calling it again overwrites the previous value, and
   * onDestroy later resets the field to null.
   */
  public static void injectMGson(HaveHandModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HaveHandModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
