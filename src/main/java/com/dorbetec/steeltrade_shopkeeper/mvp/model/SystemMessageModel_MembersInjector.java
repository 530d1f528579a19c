/*
 * Populates the Gson and Application fields of a SystemMessageModel. Both providers are captured
 * at construction, and each injectMembers call reads a value from each. It applies them through
 * the static setters, which SystemMessageModel_Factory also calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageModel_MembersInjector implements MembersInjector<SystemMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemMessageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemMessageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemMessageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment to the model's package-visible field with no null check; calling
   * again overwrites the earlier value.
   */
  public static void injectMGson(SystemMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
