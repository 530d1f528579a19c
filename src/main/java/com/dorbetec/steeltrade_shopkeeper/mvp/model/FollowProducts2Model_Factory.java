/*
 * Builds FollowProducts2Model instances for Dagger. get builds the model with a repository manager
 * from its provider, then reads the Gson and Application providers once each. It stores those
 * values through FollowProducts2Model_MembersInjector's static setters and returns a new object on
 * every call. create only holds the three providers, and newFollowProducts2Model returns a model
 * without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowProducts2Model_Factory implements Factory<FollowProducts2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowProducts2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FollowProducts2Model get() {
    // The constructor runs before field injection, so it cannot rely on mGson or mApplication.
    FollowProducts2Model instance = new FollowProducts2Model(repositoryManagerProvider.get());
    FollowProducts2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FollowProducts2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FollowProducts2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowProducts2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model's mGson and mApplication stay null until the caller sets them.
   */
  public static FollowProducts2Model newFollowProducts2Model(IRepositoryManager repositoryManager) {
    return new FollowProducts2Model(repositoryManager);
  }
}
