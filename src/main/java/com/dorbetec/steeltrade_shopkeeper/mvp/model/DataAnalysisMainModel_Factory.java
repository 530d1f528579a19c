/*
 * Creates DataAnalysisMainModel objects on request. The model is constructed with the repository
 * manager from its provider, and then the Gson and Application fields are filled through the
 * static setters of DataAnalysisMainModel_MembersInjector. The create method wraps the three
 * providers in a factory. newDataAnalysisMainModel builds a model without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataAnalysisMainModel_Factory implements Factory<DataAnalysisMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataAnalysisMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataAnalysisMainModel get() {
    // Order matters here: the setters below need the constructed instance, so injected fields are
    // unset during the constructor.
    DataAnalysisMainModel instance = new DataAnalysisMainModel(repositoryManagerProvider.get());
    DataAnalysisMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataAnalysisMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataAnalysisMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataAnalysisMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, leaving mGson and mApplication null until something injects them.
   */
  public static DataAnalysisMainModel newDataAnalysisMainModel(IRepositoryManager repositoryManager) {
    return new DataAnalysisMainModel(repositoryManager);
  }
}
