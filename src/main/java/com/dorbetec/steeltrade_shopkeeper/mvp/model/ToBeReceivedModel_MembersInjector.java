/*
 * Injects the Gson and Application fields of an existing ToBeReceivedModel. injectMembers reads
 * both stored providers, and the static setters let the factory pass values it has already
 * fetched.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBeReceivedModel_MembersInjector implements MembersInjector<ToBeReceivedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBeReceivedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToBeReceivedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToBeReceivedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToBeReceivedModel instance) {
    // The order is Gson then Application, and neither setter checks for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ToBeReceivedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This works only because mApplication has package access and this class shares the package.
   */
  public static void injectMApplication(ToBeReceivedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
