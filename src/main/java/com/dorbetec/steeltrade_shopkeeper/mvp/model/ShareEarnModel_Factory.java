/*
 * Builds ShareEarnModel instances for dependency injection. get() takes a repository manager from
 * its provider and constructs the model with it. It then assigns the Gson and Application fields
 * through ShareEarnModel_MembersInjector's static setters, so the returned model has every
 * injected dependency.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEarnModel_Factory implements Factory<ShareEarnModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareEarnModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareEarnModel get() {
    // The setters need an existing instance, so construction comes first. Each call builds a new
    // model and queries all three providers again.
    ShareEarnModel instance = newShareEarnModel(repositoryManagerProvider.get());
    ShareEarnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareEarnModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareEarnModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Returns the same object the public constructor builds, with the same three providers in the
    // same order.
    return new ShareEarnModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; Gson and Application stay unset until the injector's setters assign
   * them.
   */
  public static ShareEarnModel newShareEarnModel(IRepositoryManager repositoryManager) {
    return new ShareEarnModel(repositoryManager);
  }
}
