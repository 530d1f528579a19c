/*
 * Creates CodeLoginModel objects for Dagger: get() builds the model from a repository manager,
 * then fills mGson and mApplication through CodeLoginModel_MembersInjector's static setters. The
 * factory keeps providers instead of values, so every get() asks all three again and returns a new
 * model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeLoginModel_Factory implements Factory<CodeLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CodeLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CodeLoginModel get() {
    // Field injection follows construction, so the CodeLoginModel constructor sees mGson and
    // mApplication as null.
    CodeLoginModel instance = new CodeLoginModel(repositoryManagerProvider.get());
    CodeLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CodeLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CodeLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CodeLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model created here gets no field injection; its Gson and Application fields stay null.
   */
  public static CodeLoginModel newCodeLoginModel(IRepositoryManager repositoryManager) {
    return new CodeLoginModel(repositoryManager);
  }
}
