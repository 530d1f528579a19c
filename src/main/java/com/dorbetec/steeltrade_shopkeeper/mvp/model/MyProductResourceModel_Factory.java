/*
 * Supplies MyProductResourceModel objects: get() builds the model from the repository manager,
 * then writes Gson and Application through MyProductResourceModel_MembersInjector's static
 * setters. Each call makes a new model and reads every provider once. The factory itself caches
 * nothing.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProductResourceModel_Factory implements Factory<MyProductResourceModel> {
  /**
   * Resolved on each get(), not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyProductResourceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyProductResourceModel get() {
    // The constructor runs first because the setters need an instance to write into.
    MyProductResourceModel instance = newMyProductResourceModel(repositoryManagerProvider.get());
    MyProductResourceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyProductResourceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyProductResourceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyProductResourceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection, so mGson and mApplication stay null.
   */
  public static MyProductResourceModel newMyProductResourceModel(IRepositoryManager repositoryManager) {
    return new MyProductResourceModel(repositoryManager);
  }
}
