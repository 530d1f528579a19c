/*
 * Completes a ToBePickedUpModel created elsewhere by writing its Gson and Application fields. The
 * values come from the providers in injectMembers or are passed directly to the static setters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBePickedUpModel_MembersInjector implements MembersInjector<ToBePickedUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBePickedUpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToBePickedUpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToBePickedUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToBePickedUpModel instance) {
    // Each call asks the providers again, so injecting the same model twice overwrites both fields
    // with whatever the providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct assignment relies on the field's package access.
   */
  public static void injectMGson(ToBePickedUpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToBePickedUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
