/*
 * Assigns Gson and Application to an already constructed PublishNewPostsTagsModel. Each
 * injectMembers call pulls one value from each provider and passes it to a static setter. Because
 * the setters write the package-private fields directly, this class must share the model's
 * package, and the factory calls the same setters after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishNewPostsTagsModel_MembersInjector implements MembersInjector<PublishNewPostsTagsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishNewPostsTagsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishNewPostsTagsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishNewPostsTagsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishNewPostsTagsModel instance) {
    // Gson is injected before Application, each provider being read exactly once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PublishNewPostsTagsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublishNewPostsTagsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
