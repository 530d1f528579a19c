/*
 * Creates HistoryShareModel instances: get() constructs one with the repository manager from its
 * provider and then injects Gson and Application through HistoryShareModel_MembersInjector before
 * returning it. create() wraps the three providers; newHistoryShareModel() performs only the
 * constructor call, so its result has null Gson and Application until they are set separately.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryShareModel_Factory implements Factory<HistoryShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryShareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HistoryShareModel get() {
    // Each get() call builds a fresh model and asks each provider exactly once; reuse across calls
    // depends on how the component scopes this factory.
    HistoryShareModel instance = new HistoryShareModel(repositoryManagerProvider.get());
    HistoryShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HistoryShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoryShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new HistoryShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HistoryShareModel newHistoryShareModel(IRepositoryManager repositoryManager) {
    return new HistoryShareModel(repositoryManager);
  }
}
