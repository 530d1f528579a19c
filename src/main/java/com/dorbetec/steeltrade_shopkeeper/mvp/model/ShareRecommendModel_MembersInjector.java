/*
 * Sets the Gson and Application fields on an existing ShareRecommendModel under Dagger's
 * MembersInjector contract. injectMembers draws one value from each provider and passes it to a
 * static setter. ShareRecommendModel_Factory calls the same setters right after the constructor,
 * so both paths set the fields identically.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRecommendModel_MembersInjector
    implements MembersInjector<ShareRecommendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareRecommendModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareRecommendModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareRecommendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareRecommendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareRecommendModel instance, Gson mGson) {
    // Assigns the field directly, which relies on it being visible within the package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareRecommendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
