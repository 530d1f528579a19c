/*
 * Creates PriceQuotationModel instances. get() constructs the model with the repository manager
 * from its provider, then sets its Gson and Application fields through
 * PriceQuotationModel_MembersInjector. Construction must come first because injection writes into
 * the new object. Every get() returns a distinct model and asks each of the three providers for
 * one value.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceQuotationModel_Factory implements Factory<PriceQuotationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PriceQuotationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PriceQuotationModel get() {
    // If this provider throws, neither field provider is reached.
    PriceQuotationModel instance = new PriceQuotationModel(repositoryManagerProvider.get());
    PriceQuotationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PriceQuotationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers as given and fetches nothing from them.
   */
  public static PriceQuotationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PriceQuotationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so mGson and mApplication stay null until injected.
   */
  public static PriceQuotationModel newPriceQuotationModel(IRepositoryManager repositoryManager) {
    return new PriceQuotationModel(repositoryManager);
  }
}
