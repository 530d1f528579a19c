/*
 * Creates WithdrawalModel objects by calling the constructor with the repository manager and then
 * writing Gson and Application through WithdrawalModel_MembersInjector's static helpers. The
 * providers are stored once and queried again on each get(), so every call yields a fresh model
 * with freshly fetched dependencies.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalModel_Factory implements Factory<WithdrawalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithdrawalModel get() {
    // Construction comes first because the injectors need an existing instance; both fields stay
    // null until the next two lines run.
    WithdrawalModel instance = newWithdrawalModel(repositoryManagerProvider.get());
    WithdrawalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithdrawalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them, so no model or dependency is created here.
   */
  public static WithdrawalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection: the returned model has null mGson and mApplication until something
   * injects them.
   */
  public static WithdrawalModel newWithdrawalModel(IRepositoryManager repositoryManager) {
    return new WithdrawalModel(repositoryManager);
  }
}
