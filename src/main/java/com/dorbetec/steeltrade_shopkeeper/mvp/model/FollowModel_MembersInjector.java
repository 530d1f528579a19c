/*
 * Writes Gson and Application into an already built FollowModel. injectMembers fetches one value
 * from each provider and passes it to the matching static setter, and FollowModel_Factory calls
 * the same setters right after construction. FollowModel's fields are package-private, so the
 * setters only compile from this package.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowModel_MembersInjector implements MembersInjector<FollowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FollowModel instance) {
    // Each call fetches new values, so injecting twice overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FollowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FollowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
