/*
 * Builds TransactionAnalysisModel instances for injection. get() calls the constructor with the
 * repository manager from its provider, then sets Gson and Application through
 * TransactionAnalysisModel_MembersInjector. create hands out a factory for a given set of
 * providers. The static constructor proxy gives a bare model without field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionAnalysisModel_Factory implements Factory<TransactionAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransactionAnalysisModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransactionAnalysisModel get() {
    // A new model is built on every call because this class keeps no instance. Its fields stay
    // null until the next two lines run.
    TransactionAnalysisModel instance =
        new TransactionAnalysisModel(repositoryManagerProvider.get());
    TransactionAnalysisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransactionAnalysisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransactionAnalysisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransactionAnalysisModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link TransactionAnalysisModel#TransactionAnalysisModel(IRepositoryManager)}. */
  public static TransactionAnalysisModel newTransactionAnalysisModel(
      IRepositoryManager repositoryManager) {
    // No field injection happens here, so both fields remain null unless set afterwards.
    return new TransactionAnalysisModel(repositoryManager);
  }
}
