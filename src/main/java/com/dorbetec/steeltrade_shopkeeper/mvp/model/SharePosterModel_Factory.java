/*
 * Produces SharePosterModel objects. get() calls the constructor with a repository manager, then
 * sets mGson and mApplication through SharePosterModel_MembersInjector's static methods. Every
 * call pulls from all three providers and returns a new instance. create() stores the providers.
 * newSharePosterModel builds an instance that still has null injected fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePosterModel_Factory implements Factory<SharePosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SharePosterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SharePosterModel get() {
    // The object must exist before its fields can be injected, which is why the constructor runs
    // first.
    SharePosterModel instance = new SharePosterModel(repositoryManagerProvider.get());
    SharePosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SharePosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SharePosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SharePosterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SharePosterModel newSharePosterModel(IRepositoryManager repositoryManager) {
    return new SharePosterModel(repositoryManager);
  }
}
