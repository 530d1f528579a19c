/*
 * Fills the Gson and Application fields of an already constructed ShareEOrderSettingModel.
 * injectMembers reads one value from each provider and hands them to the two static setters. The
 * model's factory also calls those setters directly after construction, so both paths assign the
 * fields the same way.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEOrderSettingModel_MembersInjector implements MembersInjector<ShareEOrderSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareEOrderSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareEOrderSettingModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareEOrderSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareEOrderSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the model field directly, so that field has to stay visible from this package. Whatever
   * value is passed, null included, is stored unchanged.
   */
  public static void injectMGson(ShareEOrderSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareEOrderSettingModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
