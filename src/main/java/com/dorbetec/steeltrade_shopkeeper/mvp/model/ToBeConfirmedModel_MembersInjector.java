/*
 * Fills the injected fields of an existing ToBeConfirmedModel, either from its own providers in
 * injectMembers or from values passed to the static setters, which the factory uses.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBeConfirmedModel_MembersInjector implements MembersInjector<ToBeConfirmedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBeConfirmedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToBeConfirmedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToBeConfirmedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToBeConfirmedModel instance) {
    // Gson is set before Application; both setters write the package-private fields directly,
    // which is why this injector sits in the model's package.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so a null argument is stored as is.
   */
  public static void injectMGson(ToBeConfirmedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToBeConfirmedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
