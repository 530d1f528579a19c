/*
 * Assigns the Gson and Application fields of an existing ShareEResumeManagementModel.
 * injectMembers reads one value from each provider and passes it to the matching static setter.
 * The factory calls those setters itself after construction, so the field writes happen in one
 * place for both paths.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareEResumeManagementModel_MembersInjector implements MembersInjector<ShareEResumeManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareEResumeManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareEResumeManagementModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareEResumeManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareEResumeManagementModel instance) {
    // Fresh provider values are fetched on every injection; earlier values are not reused.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareEResumeManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the model's package-visible field directly; null is stored unchanged.
   */
  public static void injectMApplication(ShareEResumeManagementModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
