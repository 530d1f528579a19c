package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a newly built AgentSuccessModel with its two fields injected.
 */
public final class AgentSuccessModel_Factory implements Factory<AgentSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgentSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgentSuccessModel get() {
    AgentSuccessModel instance = new AgentSuccessModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static AgentSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgentSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
