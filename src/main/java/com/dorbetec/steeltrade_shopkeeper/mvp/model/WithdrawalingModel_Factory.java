/*
 * Produces WithdrawalingModel objects: the constructor gets the repository manager, then Gson and
 * Application are written through WithdrawalingModel_MembersInjector's static methods. All three
 * providers are kept from construction and queried anew on each get(), so repeated calls give
 * distinct models rather than one shared object.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalingModel_Factory implements Factory<WithdrawalingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithdrawalingModel get() {
    // The instance must exist before its fields can be set; until the two calls below, mGson and
    // mApplication are null.
    WithdrawalingModel instance = newWithdrawalingModel(repositoryManagerProvider.get());
    WithdrawalingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithdrawalingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; no dependency is read and no model exists until get() is called.
   */
  public static WithdrawalingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawalingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation: the result lacks its injected fields until someone injects them, as
   * get() does.
   */
  public static WithdrawalingModel newWithdrawalingModel(IRepositoryManager repositoryManager) {
    return new WithdrawalingModel(repositoryManager);
  }
}
