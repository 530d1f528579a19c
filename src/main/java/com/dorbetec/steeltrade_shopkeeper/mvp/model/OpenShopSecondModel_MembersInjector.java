/*
 * Fills the Gson and Application fields of an existing OpenShopSecondModel. injectMembers does
 * this from the providers, and the static setters do it for OpenShopSecondModel_Factory. Because
 * the setters assign the fields by name, those fields must stay accessible within this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopSecondModel_MembersInjector implements MembersInjector<OpenShopSecondModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public OpenShopSecondModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OpenShopSecondModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenShopSecondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMApplication(OpenShopSecondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(OpenShopSecondModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(OpenShopSecondModel instance) {
    // Each injection reads both providers at the time of the call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
