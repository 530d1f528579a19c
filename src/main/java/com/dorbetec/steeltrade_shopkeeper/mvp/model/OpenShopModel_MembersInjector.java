/*
 * Fills Gson and Application on an existing OpenShopModel, either from its providers in
 * injectMembers or through the static setters used by OpenShopModel_Factory. The setters write the
 * fields directly, so those fields must remain package-visible.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopModel_MembersInjector implements MembersInjector<OpenShopModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public OpenShopModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OpenShopModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMApplication(OpenShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(OpenShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(OpenShopModel instance) {
    // The providers are queried anew on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
