/*
 * Supplies HotEventsDetailModel instances: get() constructs one from the repository manager
 * provider, then sets Gson and Application through HotEventsDetailModel_MembersInjector so it is
 * fully populated when returned. create() builds the factory from three providers, and
 * newHotEventsDetailModel() runs only the constructor, leaving the two injected fields null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotEventsDetailModel_Factory implements Factory<HotEventsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HotEventsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HotEventsDetailModel get() {
    // Order matters only in that the object must exist before its fields are set; the two setters
    // are independent of each other. Every call builds a new model.
    HotEventsDetailModel instance = new HotEventsDetailModel(repositoryManagerProvider.get());
    HotEventsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HotEventsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HotEventsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new HotEventsDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HotEventsDetailModel newHotEventsDetailModel(IRepositoryManager repositoryManager) {
    return new HotEventsDetailModel(repositoryManager);
  }
}
