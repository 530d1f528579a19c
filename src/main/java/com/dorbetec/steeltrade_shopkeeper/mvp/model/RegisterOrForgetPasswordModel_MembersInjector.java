/*
 * Writes the Gson and Application fields of an existing RegisterOrForgetPasswordModel.
 * injectMembers takes one value from each provider and assigns it through the static setters. The
 * model's factory calls the same setters, so both paths fill the fields the same way.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOrForgetPasswordModel_MembersInjector implements MembersInjector<RegisterOrForgetPasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterOrForgetPasswordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call fetches new values from the providers and overwrites whatever the fields held
   * before, Gson first and then Application.
   */
  @Override
  public void injectMembers(RegisterOrForgetPasswordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<RegisterOrForgetPasswordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegisterOrForgetPasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the package-private field directly, which only works because this class shares the
   * model's package.
   */
  public static void injectMGson(RegisterOrForgetPasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterOrForgetPasswordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
