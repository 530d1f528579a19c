/*
 * Creates PosterProductModel objects. get() builds the model from the repository manager provider,
 * then sets its Gson and Application fields through PosterProductModel_MembersInjector. Injection
 * comes after construction because the fields belong to the new instance. Each get() yields a
 * separate object and takes one value from each of the three providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterProductModel_Factory implements Factory<PosterProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PosterProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PosterProductModel get() {
    // This is the only place the repository manager provider is read, and it is read once per
    // instance.
    PosterProductModel instance = new PosterProductModel(repositoryManagerProvider.get());
    PosterProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PosterProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers as given and does not call any of them here.
   */
  public static PosterProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PosterProductModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the injected fields are left null.
   */
  public static PosterProductModel newPosterProductModel(IRepositoryManager repositoryManager) {
    return new PosterProductModel(repositoryManager);
  }
}
