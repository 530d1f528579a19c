/*
 * Produces ReceiptConfirmedModel instances: get constructs a new model with the repository manager
 * from its provider, then fills mGson and mApplication through
 * ReceiptConfirmedModel_MembersInjector's static setters. create only wraps the three providers;
 * none is called until get runs, and each get call reads all three again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptConfirmedModel_Factory implements Factory<ReceiptConfirmedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceiptConfirmedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReceiptConfirmedModel get() {
    // The constructor gets only the repository manager; the two injected fields stay null until
    // the next two lines run.
    ReceiptConfirmedModel instance = newReceiptConfirmedModel(repositoryManagerProvider.get());
    ReceiptConfirmedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReceiptConfirmedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReceiptConfirmedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceiptConfirmedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection; a caller using it alone gets null mGson and
   * mApplication.
   */
  public static ReceiptConfirmedModel newReceiptConfirmedModel(IRepositoryManager repositoryManager) {
    return new ReceiptConfirmedModel(repositoryManager);
  }
}
