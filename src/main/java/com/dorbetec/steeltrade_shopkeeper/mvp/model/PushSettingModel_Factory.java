/*
 * Creates PushSettingModel objects for Dagger in two steps: get builds a new model through its
 * IRepositoryManager constructor, then sets the Gson and Application fields through the static
 * setters of PushSettingModel_MembersInjector. Every get call asks each of the three providers for
 * a value and returns a new instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSettingModel_Factory implements Factory<PushSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PushSettingModel get() {
    // Fields are set only after the constructor returns, so mGson and mApplication are still null
    // inside the constructor and must not be read there.
    PushSettingModel instance = newPushSettingModel(repositoryManagerProvider.get());
    PushSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PushSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PushSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PushSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so it can build a bare model without a factory; no injected field is set on what it
   * returns.
   */
  public static PushSettingModel newPushSettingModel(IRepositoryManager repositoryManager) {
    return new PushSettingModel(repositoryManager);
  }
}
