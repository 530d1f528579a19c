/*
 * Fills the Gson and Application fields of an already constructed ShareERecruitmentDetailsModel.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. The model's factory calls the same setters right after construction, so field assignment
 * lives only in this class.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareERecruitmentDetailsModel_MembersInjector implements MembersInjector<ShareERecruitmentDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareERecruitmentDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareERecruitmentDetailsModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareERecruitmentDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareERecruitmentDetailsModel instance) {
    // Each injection fetches new values from both providers rather than reusing earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareERecruitmentDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the model field directly, so it must remain reachable from this package; null is
   * stored as given.
   */
  public static void injectMApplication(ShareERecruitmentDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
