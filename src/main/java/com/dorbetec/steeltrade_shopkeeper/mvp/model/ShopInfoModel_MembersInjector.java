/*
 * Assigns ShopInfoModel's injected mGson and mApplication fields on an already-constructed model.
 * injectMembers takes fresh values from the stored providers, and the static helpers take the
 * values directly, as the factory uses them. The repository manager comes in through the
 * constructor, so it is not set here.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInfoModel_MembersInjector implements MembersInjector<ShopInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopInfoModel instance) {
    // The two fields are independent, so the order of these two calls has no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which relies on the field being visible from this package.
   */
  public static void injectMGson(ShopInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
