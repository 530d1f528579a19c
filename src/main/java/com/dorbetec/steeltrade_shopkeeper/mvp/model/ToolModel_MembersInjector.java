/*
 * Writes a Gson and the Application into a ToolModel that already exists. injectMembers takes both
 * values from the stored providers. The static injectMGson and injectMApplication each set one
 * field from a value the caller supplies, and ToolModel_Factory uses them right after
 * construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolModel_MembersInjector implements MembersInjector<ToolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToolModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToolModel instance) {
    // The providers are asked again on every call, so a second call can swap in different objects.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(ToolModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToolModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
