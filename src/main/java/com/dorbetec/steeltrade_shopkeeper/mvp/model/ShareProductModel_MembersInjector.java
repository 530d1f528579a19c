/*
 * Sets the Gson and Application fields on an existing ShareProductModel. injectMembers fetches one
 * value from each provider and passes it to the matching static setter. ShareProductModel_Factory
 * calls those setters right after construction, so field injection stays the same whichever way
 * the object is built.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareProductModel_MembersInjector
    implements MembersInjector<ShareProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareProductModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareProductModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareProductModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareProductModel instance, Gson mGson) {
    // A direct assignment that relies on the field being visible within the package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareProductModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
