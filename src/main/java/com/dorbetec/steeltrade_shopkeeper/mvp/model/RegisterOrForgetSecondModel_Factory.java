/*
 * Creates RegisterOrForgetSecondModel objects. get() passes the repository manager to the
 * constructor and then sets Gson and Application through the members injector's static methods.
 * The providers are queried again on each call, so every get() returns a separate model. create
 * wraps three providers in a new factory, and newRegisterOrForgetSecondModel builds a model
 * without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterOrForgetSecondModel_Factory implements Factory<RegisterOrForgetSecondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterOrForgetSecondModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisterOrForgetSecondModel get() {
    // The constructor runs before the two fields are assigned, so code inside it sees both fields
    // as null.
    RegisterOrForgetSecondModel instance = new RegisterOrForgetSecondModel(repositoryManagerProvider.get());
    RegisterOrForgetSecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisterOrForgetSecondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisterOrForgetSecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterOrForgetSecondModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has only its repository manager; mGson and mApplication remain null unless
   * injected later.
   */
  public static RegisterOrForgetSecondModel newRegisterOrForgetSecondModel(
      IRepositoryManager repositoryManager) {
    return new RegisterOrForgetSecondModel(repositoryManager);
  }
}
