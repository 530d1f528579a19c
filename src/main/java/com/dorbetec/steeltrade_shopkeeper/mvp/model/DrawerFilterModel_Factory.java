/*
 * Builds DrawerFilterModel instances from providers for the repository manager, Gson and
 * Application. get() passes the repository manager to the DrawerFilterModel constructor and then
 * assigns the two fields with DrawerFilterModel_MembersInjector's static setters. The create
 * method wraps the providers in a factory, and newDrawerFilterModel uses the constructor alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerFilterModel_Factory implements Factory<DrawerFilterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DrawerFilterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DrawerFilterModel get() {
    // The instance must exist before its fields can be assigned, so the injected fields are null
    // inside the constructor.
    DrawerFilterModel instance = new DrawerFilterModel(repositoryManagerProvider.get());
    DrawerFilterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DrawerFilterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DrawerFilterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DrawerFilterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, leaving mGson and mApplication null on the result.
   */
  public static DrawerFilterModel newDrawerFilterModel(IRepositoryManager repositoryManager) {
    return new DrawerFilterModel(repositoryManager);
  }
}
