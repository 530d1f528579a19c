/*
 * Produces TransactionSettlementModel instances for injection. get() first builds the model with
 * the repository manager from its provider, then writes Gson and Application through the static
 * setters of TransactionSettlementModel_MembersInjector. The fields must be written after the
 * constructor, so they are null while it runs. create wraps a set of providers in a new factory.
 * The static proxy builds a model without any field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionSettlementModel_Factory implements Factory<TransactionSettlementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransactionSettlementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransactionSettlementModel get() {
    // A new model is built on every call. This factory stores no instance and asks each provider
    // afresh.
    TransactionSettlementModel instance =
        new TransactionSettlementModel(repositoryManagerProvider.get());
    TransactionSettlementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransactionSettlementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransactionSettlementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransactionSettlementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link TransactionSettlementModel#TransactionSettlementModel(IRepositoryManager)}. */
  public static TransactionSettlementModel newTransactionSettlementModel(
      IRepositoryManager repositoryManager) {
    // Only the constructor runs, so mGson and mApplication stay null unless the caller injects
    // them.
    return new TransactionSettlementModel(repositoryManager);
  }
}
