/*
 * Produces RegisterOrForgetPasswordModel instances from three providers. The repository manager
 * goes into the constructor, and Gson and Application are then written to the fields through the
 * members injector's static setters. Each get() call builds a new model and asks every provider
 * again. The static create and newRegisterOrForgetPasswordModel helpers let callers build the
 * factory, or a bare model, directly.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterOrForgetPasswordModel_Factory implements Factory<RegisterOrForgetPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterOrForgetPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisterOrForgetPasswordModel get() {
    RegisterOrForgetPasswordModel instance = new RegisterOrForgetPasswordModel(repositoryManagerProvider.get());
    // Field values are set only after the constructor returns, so the constructor cannot rely on
    // mGson or mApplication.
    RegisterOrForgetPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisterOrForgetPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisterOrForgetPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterOrForgetPasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor argument, so mGson and mApplication stay null until something
   * injects them.
   */
  public static RegisterOrForgetPasswordModel newRegisterOrForgetPasswordModel(
      IRepositoryManager repositoryManager) {
    return new RegisterOrForgetPasswordModel(repositoryManager);
  }
}
