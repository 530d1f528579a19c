/*
 * Sets the Gson and Application fields on an existing ShareEmploymentModel under Dagger's
 * MembersInjector contract. injectMembers pulls one value from each provider and passes it to the
 * matching static method. ShareEmploymentModel_Factory calls those same static methods right after
 * the constructor, which keeps the two ways of setting the fields in step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEmploymentModel_MembersInjector
    implements MembersInjector<ShareEmploymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareEmploymentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareEmploymentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareEmploymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareEmploymentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareEmploymentModel instance, Gson mGson) {
    // Writes the field directly, which only works because the field is visible within the package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareEmploymentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
