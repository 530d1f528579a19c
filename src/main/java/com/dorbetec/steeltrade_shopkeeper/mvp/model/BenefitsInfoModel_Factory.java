/*
 * Builds BenefitsInfoModel instances for Dagger. get() constructs the model with the repository
 * manager, then sets Gson and Application through BenefitsInfoModel_MembersInjector's static
 * setters. Every get() creates a new model and pulls a value from each of the three providers.
 * create() only stores the providers, and newBenefitsInfoModel returns a model without field
 * injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitsInfoModel_Factory implements Factory<BenefitsInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BenefitsInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BenefitsInfoModel get() {
    // Construction comes first because the setters on the following lines write into this
    // instance.
    BenefitsInfoModel instance = new BenefitsInfoModel(repositoryManagerProvider.get());
    BenefitsInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BenefitsInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BenefitsInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BenefitsInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication until an injector fills them.
   */
  public static BenefitsInfoModel newBenefitsInfoModel(IRepositoryManager repositoryManager) {
    return new BenefitsInfoModel(repositoryManager);
  }
}
