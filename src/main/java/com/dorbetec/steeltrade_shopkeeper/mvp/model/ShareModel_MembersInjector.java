/*
 * Sets the Gson and Application fields of a ShareModel that already exists. injectMembers takes
 * one value from each provider and hands it to a static setter. ShareModel_Factory reuses those
 * setters after it calls the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareModel_MembersInjector implements MembersInjector<ShareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareModel instance, Gson mGson) {
    // A direct field write, possible because the field is visible within the package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
