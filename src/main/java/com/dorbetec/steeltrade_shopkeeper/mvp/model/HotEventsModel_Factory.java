/*
 * Dagger Factory that produces HotEventsModel instances. get() first calls the constructor with
 * the repository manager taken from its provider. It then sets the Gson and Application fields
 * through the static helpers of HotEventsModel_MembersInjector, reading each provider once per
 * call. create only wraps the three providers. newHotEventsModel only runs the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotEventsModel_Factory implements Factory<HotEventsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HotEventsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HotEventsModel get() {
    // The constructor runs before any field injection, so mGson and mApplication are still null
    // inside the HotEventsModel constructor.
    HotEventsModel instance = new HotEventsModel(repositoryManagerProvider.get());
    HotEventsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HotEventsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HotEventsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HotEventsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance comes back with mGson and mApplication unset, and whoever uses it must inject
   * them if they are needed.
   */
  public static HotEventsModel newHotEventsModel(IRepositoryManager repositoryManager) {
    return new HotEventsModel(repositoryManager);
  }
}
