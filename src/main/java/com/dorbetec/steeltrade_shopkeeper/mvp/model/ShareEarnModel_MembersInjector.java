/*
 * Sets the Gson and Application fields of a ShareEarnModel that already exists, using two
 * providers, following Dagger's MembersInjector contract. injectMembers asks each provider for one
 * value and passes it to the matching static inject method. Those static methods write the fields
 * directly, so a factory can also call them right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEarnModel_MembersInjector implements MembersInjector<ShareEarnModel> {
  /**
   * Each call to injectMembers asks the provider again, so whether instances are shared depends on
   * how the binding is scoped.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareEarnModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareEarnModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareEarnModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareEarnModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareEarnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareEarnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
