/*
 * Creates ShareRecommendModel objects. get() calls the constructor with a repository manager, then
 * sets mGson and mApplication through ShareRecommendModel_MembersInjector's static methods. Each
 * call pulls from all three providers and returns a new object. create() wraps the providers.
 * newShareRecommendModel constructs an instance without injecting its fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareRecommendModel_Factory implements Factory<ShareRecommendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareRecommendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareRecommendModel get() {
    // The constructor comes first because the two inject calls write fields on the instance it
    // returns; until both finish, those fields are null.
    ShareRecommendModel instance = new ShareRecommendModel(repositoryManagerProvider.get());
    ShareRecommendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareRecommendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareRecommendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareRecommendModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareRecommendModel newShareRecommendModel(IRepositoryManager repositoryManager) {
    return new ShareRecommendModel(repositoryManager);
  }
}
