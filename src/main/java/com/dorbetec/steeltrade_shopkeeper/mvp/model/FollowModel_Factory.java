/*
 * Creates FollowModel instances for Dagger. get builds one from a provided repository manager and
 * then sets the Gson and Application fields through FollowModel_MembersInjector's static setters.
 * Every get reads each of the three providers once and returns a new object. create only captures
 * the providers, and newFollowModel constructs a model without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowModel_Factory implements Factory<FollowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FollowModel get() {
    // Because the fields are set after construction, FollowModel's constructor runs with mGson and
    // mApplication still null.
    FollowModel instance = new FollowModel(repositoryManagerProvider.get());
    FollowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FollowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FollowModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FollowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result keeps mGson and mApplication null until the caller injects them.
   */
  public static FollowModel newFollowModel(IRepositoryManager repositoryManager) {
    return new FollowModel(repositoryManager);
  }
}
