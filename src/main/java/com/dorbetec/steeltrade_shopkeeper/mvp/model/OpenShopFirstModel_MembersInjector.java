/*
 * Fills the two injected fields of an existing OpenShopFirstModel. injectMembers does this from
 * the providers held here, and the static setters do it for OpenShopFirstModel_Factory. The
 * setters assign the fields by name, so the fields must stay visible within the package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopFirstModel_MembersInjector implements MembersInjector<OpenShopFirstModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public OpenShopFirstModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OpenShopFirstModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenShopFirstModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMApplication(OpenShopFirstModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(OpenShopFirstModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(OpenShopFirstModel instance) {
    // Each call reads both providers again, so the injected values are whatever those providers
    // currently return.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
