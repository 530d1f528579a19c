/*
 * Fills the Gson and Application fields of an existing ShareEReportModel. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter.
 * ShareEReportModel_Factory calls those same setters after construction, so both injection paths
 * assign the fields identically.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEReportModel_MembersInjector implements MembersInjector<ShareEReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareEReportModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareEReportModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareEReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareEReportModel instance) {
    // Both providers are queried on every injection, Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareEReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the package-visible field directly; a null argument is stored as given.
   */
  public static void injectMApplication(ShareEReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
