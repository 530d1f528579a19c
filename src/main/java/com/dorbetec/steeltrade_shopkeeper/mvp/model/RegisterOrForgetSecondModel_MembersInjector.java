/*
 * Assigns Gson and Application to a RegisterOrForgetSecondModel that already exists. injectMembers
 * pulls one value from each provider and routes it through the static setters below. The model's
 * factory also calls those setters after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOrForgetSecondModel_MembersInjector implements MembersInjector<RegisterOrForgetSecondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterOrForgetSecondModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Repeated calls replace both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(RegisterOrForgetSecondModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<RegisterOrForgetSecondModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterOrForgetSecondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets the package-private field directly, so this class must stay in the same package as the
   * model.
   */
  public static void injectMGson(RegisterOrForgetSecondModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterOrForgetSecondModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
