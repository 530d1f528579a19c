/*
 * Creates SearchListModel objects. It constructs each one with the repository manager and then
 * sets the Gson and Application fields via the members injector. Every get() queries the providers
 * again and returns a new model. create and newSearchListModel offer direct construction of the
 * factory or of a model without its fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchListModel_Factory implements Factory<SearchListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchListModel get() {
    // Fields are assigned only after the constructor finishes, so the constructor cannot use mGson
    // or mApplication.
    SearchListModel instance = new SearchListModel(repositoryManagerProvider.get());
    SearchListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static SearchListModel newSearchListModel(IRepositoryManager repositoryManager) {
    return new SearchListModel(repositoryManager);
  }
}
