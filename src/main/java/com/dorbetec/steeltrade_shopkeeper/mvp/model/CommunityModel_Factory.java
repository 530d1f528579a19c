/*
 * Creates CommunityModel objects for Dagger: get() builds the model from a repository manager,
 * then fills mGson and mApplication through CommunityModel_MembersInjector's static setters. The
 * factory stores providers, not values, so each get() asks all three providers again and returns a
 * new model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityModel_Factory implements Factory<CommunityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommunityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommunityModel get() {
    // The constructor runs before field injection, so CommunityModel's constructor cannot use
    // mGson or mApplication.
    CommunityModel instance = new CommunityModel(repositoryManagerProvider.get());
    CommunityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommunityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommunityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommunityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection, leaving mGson and mApplication null on the returned model.
   */
  public static CommunityModel newCommunityModel(IRepositoryManager repositoryManager) {
    return new CommunityModel(repositoryManager);
  }
}
