/*
 * Sets the Gson and Application fields of an existing GroupInfoModel. injectMembers uses the
 * stored providers for both values. The static setters are also called by GroupInfoModel_Factory
 * right after it constructs the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupInfoModel_MembersInjector
    implements MembersInjector<GroupInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GroupInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupInfoModel instance) {
    // Both providers are queried once per call, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupInfoModel instance, Gson mGson) {
    // Writes the field directly, which needs it to stay package-visible; null is kept as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
