/*
 * Injects Gson and Application into a BuyerCommunicationProductsModel that was built elsewhere.
 * injectMembers pulls one value from each provider and delegates to the two static setters. The
 * model's factory calls those setters directly after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerCommunicationProductsModel_MembersInjector
    implements MembersInjector<BuyerCommunicationProductsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerCommunicationProductsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyerCommunicationProductsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyerCommunicationProductsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuyerCommunicationProductsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight into the package-private field, which works only because this class is in the
   * same package as the model.
   */
  public static void injectMGson(BuyerCommunicationProductsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BuyerCommunicationProductsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
