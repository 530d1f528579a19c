/*
 * Builds ShareEmploymentModel instances. get() calls the constructor with a repository manager,
 * then fills the Gson and Application fields through the members injector's static methods. Each
 * get() pulls a value from all three providers and returns a new object. create() wraps the
 * providers. newShareEmploymentModel builds an instance without setting its injected fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEmploymentModel_Factory implements Factory<ShareEmploymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareEmploymentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareEmploymentModel get() {
    // The fields can only be written once an instance exists, so the constructor runs first and
    // both fields stay null until the two inject calls finish.
    ShareEmploymentModel instance = new ShareEmploymentModel(repositoryManagerProvider.get());
    ShareEmploymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareEmploymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareEmploymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareEmploymentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication until something injects them.
   */
  public static ShareEmploymentModel newShareEmploymentModel(
      IRepositoryManager repositoryManager) {
    return new ShareEmploymentModel(repositoryManager);
  }
}
