/*
 * Fills mGson and mApplication on a constructed BuyerCommunicationProducts2Model. injectMembers
 * asks each provider once and passes the results to the static setters.
 * BuyerCommunicationProducts2Model_Factory calls the same setters itself, so either route ends in
 * the same two assignments.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerCommunicationProducts2Model_MembersInjector
    implements MembersInjector<BuyerCommunicationProducts2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerCommunicationProducts2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyerCommunicationProducts2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyerCommunicationProducts2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuyerCommunicationProducts2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field straight from this class, which must stay in the model's
   * package for that access to compile.
   */
  public static void injectMGson(BuyerCommunicationProducts2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BuyerCommunicationProducts2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
