/*
 * Dagger factory for PublishNewPostsModel. get() constructs the model with the repository manager,
 * then fills Gson and Application through PublishNewPostsModel_MembersInjector's static setters.
 * Each call reads every provider once and returns a separate instance, and the factory stores only
 * providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishNewPostsModel_Factory implements Factory<PublishNewPostsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishNewPostsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishNewPostsModel get() {
    // Fields are injected after the constructor finishes, so nothing in the constructor can rely
    // on mGson or mApplication.
    PublishNewPostsModel instance = new PublishNewPostsModel(repositoryManagerProvider.get());
    PublishNewPostsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishNewPostsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishNewPostsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishNewPostsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: mGson and mApplication remain null until something injects them.
   */
  public static PublishNewPostsModel newPublishNewPostsModel(IRepositoryManager repositoryManager) {
    return new PublishNewPostsModel(repositoryManager);
  }
}
