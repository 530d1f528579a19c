/*
 * Sets the Gson and Application fields on an existing HelpCenterModel, fetching one value from
 * each provider per injectMembers call and handing it to the matching static setter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterModel_MembersInjector implements MembersInjector<HelpCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HelpCenterModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new HelpCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HelpCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HelpCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HelpCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
