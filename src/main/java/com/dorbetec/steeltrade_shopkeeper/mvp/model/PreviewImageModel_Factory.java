/*
 * Makes PreviewImageModel instances. get() calls the constructor with the repository manager from
 * its provider, then injects Gson and Application through PreviewImageModel_MembersInjector. The
 * object must exist before its fields can be set, hence this order. Each get() creates a new model
 * and uses one value from each of the three providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewImageModel_Factory implements Factory<PreviewImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PreviewImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PreviewImageModel get() {
    // The repository manager provider is called once here, and the field providers are called
    // after it.
    PreviewImageModel instance = new PreviewImageModel(repositoryManagerProvider.get());
    PreviewImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PreviewImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them.
   */
  public static PreviewImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PreviewImageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, leaving both injected fields null.
   */
  public static PreviewImageModel newPreviewImageModel(IRepositoryManager repositoryManager) {
    return new PreviewImageModel(repositoryManager);
  }
}
