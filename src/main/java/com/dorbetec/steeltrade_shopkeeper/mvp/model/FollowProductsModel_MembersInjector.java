/*
 * Fills the two injected fields of a FollowProductsModel that already exists. injectMembers pulls
 * both values from the stored providers. The static setters let FollowProductsModel_Factory set
 * each field right after it constructs the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowProductsModel_MembersInjector
    implements MembersInjector<FollowProductsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowProductsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowProductsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FollowProductsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FollowProductsModel instance) {
    // Gson is set before Application, and each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FollowProductsModel instance, Gson mGson) {
    // The field is assigned directly, so it must stay non-private in this package, and a null
    // argument is stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FollowProductsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
