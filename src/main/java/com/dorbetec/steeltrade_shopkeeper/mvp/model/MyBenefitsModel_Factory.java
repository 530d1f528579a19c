/*
 * Builds MyBenefitsModel instances for Dagger: get() constructs the model with a repository
 * manager, then fills its Gson and Application fields through MyBenefitsModel_MembersInjector.
 * Each call to get() reads all three providers once and returns a fresh object, and create() only
 * wraps the providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBenefitsModel_Factory implements Factory<MyBenefitsModel> {
  /**
   * The three providers are held unresolved, so nothing is looked up until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBenefitsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyBenefitsModel get() {
    // The constructor must run first because the field setters need an existing instance to write
    // into.
    MyBenefitsModel instance = newMyBenefitsModel(repositoryManagerProvider.get());
    MyBenefitsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyBenefitsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyBenefitsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyBenefitsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyBenefitsModel newMyBenefitsModel(IRepositoryManager repositoryManager) {
    return new MyBenefitsModel(repositoryManager);
  }
}
