/*
 * Injects Gson and Application into an existing FilterDrawerMyProductResourceModel. injectMembers
 * pulls one value from each provider and passes it to a static setter that writes the matching
 * field. The factory for this model reuses those setters after construction, so both paths set the
 * fields the same way.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterDrawerMyProductResourceModel_MembersInjector implements MembersInjector<FilterDrawerMyProductResourceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FilterDrawerMyProductResourceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FilterDrawerMyProductResourceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FilterDrawerMyProductResourceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FilterDrawerMyProductResourceModel instance) {
    // Repeating the call on the same instance replaces both fields with new provider results.
    // Values are stored without any null check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FilterDrawerMyProductResourceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FilterDrawerMyProductResourceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
