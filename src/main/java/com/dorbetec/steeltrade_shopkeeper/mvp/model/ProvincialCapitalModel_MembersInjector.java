/*
 * Injects Gson and Application into an already constructed ProvincialCapitalModel. injectMembers
 * takes one value from each provider per call and passes it to a static setter. The setters write
 * the package-private fields directly, so this class must stay in the model's package, and the
 * factory calls the same setters after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvincialCapitalModel_MembersInjector implements MembersInjector<ProvincialCapitalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProvincialCapitalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProvincialCapitalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProvincialCapitalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProvincialCapitalModel instance) {
    // Providers are read in field order, Gson first and then Application, with one get() each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProvincialCapitalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProvincialCapitalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
