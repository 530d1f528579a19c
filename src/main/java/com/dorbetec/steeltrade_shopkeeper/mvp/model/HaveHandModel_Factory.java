/*
 * Supplies HaveHandModel instances: get() constructs one with the repository manager from its
 * provider, then sets Gson and Application via HaveHandModel_MembersInjector so the object is
 * complete before it is returned. create() builds the factory from three providers;
 * newHaveHandModel() runs only the constructor, leaving both injected fields null until someone
 * sets them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HaveHandModel_Factory implements Factory<HaveHandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HaveHandModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HaveHandModel get() {
    // Each get() asks every provider once and returns a new model; any sharing across calls has to
    // come from the component's scoping.
    HaveHandModel instance = new HaveHandModel(repositoryManagerProvider.get());
    HaveHandModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HaveHandModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HaveHandModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new HaveHandModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HaveHandModel newHaveHandModel(IRepositoryManager repositoryManager) {
    return new HaveHandModel(repositoryManager);
  }
}
