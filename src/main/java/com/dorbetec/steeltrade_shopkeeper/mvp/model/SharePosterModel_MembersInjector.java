/*
 * Sets the Gson and Application fields of an existing SharePosterModel under Dagger's
 * MembersInjector contract. injectMembers pulls one value per provider and passes it to the
 * matching static method. SharePosterModel_Factory calls the same static methods just after
 * construction, so both routes set the fields the same way.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePosterModel_MembersInjector
    implements MembersInjector<SharePosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SharePosterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SharePosterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SharePosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SharePosterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SharePosterModel instance, Gson mGson) {
    // Assigns the field directly, which relies on it being visible within the package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SharePosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
