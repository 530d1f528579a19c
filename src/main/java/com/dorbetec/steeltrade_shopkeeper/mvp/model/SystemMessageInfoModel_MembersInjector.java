/*
 * Assigns the injected Gson and Application fields of a SystemMessageInfoModel. injectMembers
 * reads one value from each stored provider and routes it through the static setters.
 * SystemMessageInfoModel_Factory also uses these setters after building a model with its
 * constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageInfoModel_MembersInjector implements MembersInjector<SystemMessageInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemMessageInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemMessageInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemMessageInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemMessageInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No validation happens here: the field takes whatever value arrives, null included, and a
   * second call replaces the first.
   */
  public static void injectMGson(SystemMessageInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemMessageInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
