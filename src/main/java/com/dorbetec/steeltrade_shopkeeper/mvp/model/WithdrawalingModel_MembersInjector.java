/*
 * Sets WithdrawalingModel's Gson and Application fields after construction. Either injectMembers
 * pulls both values from its providers, or a caller with values in hand uses the static
 * injectMGson and injectMApplication, as the factory does.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalingModel_MembersInjector implements MembersInjector<WithdrawalingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WithdrawalingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WithdrawalingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WithdrawalingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Gson is assigned before Application, and each provider is read once per call.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WithdrawalingModel instance, Gson mGson) {
    // Writes the package-private field directly, so this class must stay in the model's package; a
    // null value is assigned as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WithdrawalingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
