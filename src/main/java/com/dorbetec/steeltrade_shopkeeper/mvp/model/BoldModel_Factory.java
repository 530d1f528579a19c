/*
 * Creates BoldModel instances by calling the constructor with the repository manager, then setting
 * Gson and Application through the members injector. Every get() call builds a new model and reads
 * each provider again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoldModel_Factory implements Factory<BoldModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BoldModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BoldModel get() {
    // Construction must precede field injection, since the setters need the instance.
    BoldModel instance = newBoldModel(repositoryManagerProvider.get());
    BoldModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BoldModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; they are read later in get().
   */
  public static BoldModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BoldModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call, independent of the providers.
   */
  public static BoldModel newBoldModel(IRepositoryManager repositoryManager) {
    return new BoldModel(repositoryManager);
  }
}
