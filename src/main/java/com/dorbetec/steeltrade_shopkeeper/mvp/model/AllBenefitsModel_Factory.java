/*
 * Creates AllBenefitsModel in two steps: constructor injection of the repository manager, then
 * field injection of Gson and Application through AllBenefitsModel_MembersInjector. Every get()
 * repeats both steps with fresh provider calls, so each result is a new, fully filled model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBenefitsModel_Factory implements Factory<AllBenefitsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllBenefitsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllBenefitsModel get() {
    // Fields are set after the constructor returns, so the constructor sees them as null.
    AllBenefitsModel instance = new AllBenefitsModel(repositoryManagerProvider.get());
    // Gson is set before Application, but neither setter reads the other field, so the order has
    // no effect on the result.
    AllBenefitsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllBenefitsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllBenefitsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only stores the providers; none of them is called until get().
    return new AllBenefitsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
