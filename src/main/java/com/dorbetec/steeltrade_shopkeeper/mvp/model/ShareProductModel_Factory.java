/*
 * Creates ShareProductModel objects. get() passes a repository manager to the constructor, then
 * sets the Gson and Application fields through ShareProductModel_MembersInjector. Each call asks
 * all three providers again and returns a new instance. create() only keeps the providers.
 * newShareProductModel gives an instance whose injected fields are still null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareProductModel_Factory implements Factory<ShareProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareProductModel get() {
    // The inject calls write to this instance, so the constructor has to run before them.
    ShareProductModel instance = new ShareProductModel(repositoryManagerProvider.get());
    ShareProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareProductModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareProductModel newShareProductModel(IRepositoryManager repositoryManager) {
    return new ShareProductModel(repositoryManager);
  }
}
