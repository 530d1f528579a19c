/*
 * Fills the Gson and Application fields of an existing PublishNewPostsModel. injectMembers reads
 * each provider once per call and delegates to static setters. The setters assign the
 * package-private fields directly, which ties this class to the model's package, and the factory
 * reuses them after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishNewPostsModel_MembersInjector implements MembersInjector<PublishNewPostsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishNewPostsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishNewPostsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishNewPostsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishNewPostsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces any previous value without checks; a null argument leaves the field null.
   */
  public static void injectMGson(PublishNewPostsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublishNewPostsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
