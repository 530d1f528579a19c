/*
 * Fills WebViewModel's Gson and Application fields after construction. injectMembers fetches both
 * values from its providers itself. The static injectMGson and injectMApplication helpers take
 * values the caller already holds, which is how the factory uses them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebViewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WebViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebViewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Gson is injected before Application, and each provider is read once per call.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WebViewModel instance, Gson mGson) {
    // Assigns the package-private field directly, which requires this class to stay in the model's
    // package; a null argument is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
