/*
 * Sets the injected Gson and Application fields on a PushSettingModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters; the
 * factory calls those same setters right after construction, so both paths fill the fields the
 * same way.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingModel_MembersInjector implements MembersInjector<PushSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PushSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PushSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PushSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly through same-package access and does no null check, so a null value
   * is stored as given.
   */
  public static void injectMGson(PushSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PushSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
