/*
 * Builds ShareEResumeManagementModel instances for dependency injection. get() pulls a repository
 * manager from its provider and constructs the model with it. It then sets the Gson and
 * Application fields through ShareEResumeManagementModel_MembersInjector's static setters before
 * returning the model, so field injection always follows construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEResumeManagementModel_Factory implements Factory<ShareEResumeManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareEResumeManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareEResumeManagementModel get() {
    // A new model is created on every call, and all three providers are queried each time; nothing
    // is cached in this factory.
    ShareEResumeManagementModel instance = newShareEResumeManagementModel(repositoryManagerProvider.get());
    ShareEResumeManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareEResumeManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Returns the same object the public constructor builds, taking the same three providers in the
   * same order.
   */
  public static ShareEResumeManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareEResumeManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static helper that runs only the constructor; Gson and Application remain unset until the
   * injector's setters are called.
   */
  public static ShareEResumeManagementModel newShareEResumeManagementModel(
      IRepositoryManager repositoryManager) {
    return new ShareEResumeManagementModel(repositoryManager);
  }
}
