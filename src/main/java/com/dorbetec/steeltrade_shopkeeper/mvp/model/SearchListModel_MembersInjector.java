/*
 * Writes Gson and Application into an existing SearchListModel. injectMembers takes each value
 * from its provider and assigns it through the static setters. SearchListModel_Factory also calls
 * those setters after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListModel_MembersInjector implements MembersInjector<SearchListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call replaces both fields with the providers' current values, Gson before Application.
   */
  @Override
  public void injectMembers(SearchListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<SearchListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct assignment to the package-private field relies on this class sharing the model's
   * package.
   */
  public static void injectMGson(SearchListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
