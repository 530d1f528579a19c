/*
 * Dagger factory for PublishNewPostsTagsModel. get() first calls the constructor with the
 * repository manager, then sets Gson and Application through the static setters of
 * PublishNewPostsTagsModel_MembersInjector. Each invocation reads every provider once and returns
 * a fresh object, and the factory retains only the providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishNewPostsTagsModel_Factory implements Factory<PublishNewPostsTagsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishNewPostsTagsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishNewPostsTagsModel get() {
    // Construction must come first because the fields can only be set on a built object, so the
    // constructor sees null mGson and mApplication.
    PublishNewPostsTagsModel instance = new PublishNewPostsTagsModel(repositoryManagerProvider.get());
    PublishNewPostsTagsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishNewPostsTagsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishNewPostsTagsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishNewPostsTagsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so both injected fields stay null until set elsewhere.
   */
  public static PublishNewPostsTagsModel newPublishNewPostsTagsModel(
      IRepositoryManager repositoryManager) {
    return new PublishNewPostsTagsModel(repositoryManager);
  }
}
