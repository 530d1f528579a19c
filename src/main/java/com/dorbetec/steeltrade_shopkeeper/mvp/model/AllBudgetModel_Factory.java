/*
 * Builds AllBudgetModel instances for Dagger. get() constructs the model with the repository
 * manager from its provider, then fills its Gson and Application fields through the static setters
 * on AllBudgetModel_MembersInjector. Every get() call creates a new model and pulls a value from
 * each of the three providers, so any sharing of instances depends on how the graph scopes those
 * providers. create() only wraps the providers, and newAllBudgetModel builds a model without any
 * field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBudgetModel_Factory implements Factory<AllBudgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllBudgetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllBudgetModel get() {
    // The constructor must run first because the field setters below need an instance to write
    // into.
    AllBudgetModel instance = new AllBudgetModel(repositoryManagerProvider.get());
    // Gson is injected before Application; the two setters do not depend on each other.
    AllBudgetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllBudgetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllBudgetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllBudgetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication until something injects them, for
   * example AllBudgetModel_MembersInjector.injectMembers.
   */
  public static AllBudgetModel newAllBudgetModel(IRepositoryManager repositoryManager) {
    return new AllBudgetModel(repositoryManager);
  }
}
