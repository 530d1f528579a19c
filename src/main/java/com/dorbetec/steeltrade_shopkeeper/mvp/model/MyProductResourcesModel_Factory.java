/*
 * Supplies MyProductResourcesModel objects: get() constructs the model with the repository
 * manager, then sets Gson and Application via MyProductResourcesModel_MembersInjector's static
 * setters. A new model is returned on every call, with each provider read once, and the factory
 * itself caches nothing. create() only stores the three providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProductResourcesModel_Factory implements Factory<MyProductResourcesModel> {
  /**
   * Held unresolved; lookups happen inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyProductResourcesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyProductResourcesModel get() {
    // Construction comes before the setters because they write into the finished instance.
    MyProductResourcesModel instance = newMyProductResourcesModel(repositoryManagerProvider.get());
    MyProductResourcesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyProductResourcesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyProductResourcesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyProductResourcesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null on the returned model.
   */
  public static MyProductResourcesModel newMyProductResourcesModel(IRepositoryManager repositoryManager) {
    return new MyProductResourcesModel(repositoryManager);
  }
}
