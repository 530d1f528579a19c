/*
 * Supplies SelectorBankModel instances. get constructs a model with the repository manager from
 * its provider, then sets mGson and mApplication through SelectorBankModel_MembersInjector's
 * static setters. Every get call makes a new model, and the factory holds only the providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectorBankModel_Factory implements Factory<SelectorBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectorBankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectorBankModel get() {
    // The instance must exist before its fields can be set, so the two setters come after; until
    // they run, the fields are null.
    SelectorBankModel instance = newSelectorBankModel(repositoryManagerProvider.get());
    SelectorBankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectorBankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectorBankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectorBankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting its fields, so mGson and mApplication stay null.
   */
  public static SelectorBankModel newSelectorBankModel(IRepositoryManager repositoryManager) {
    return new SelectorBankModel(repositoryManager);
  }
}
