/*
 * Creates BindBankCardModel instances: get() calls the constructor with the repository manager,
 * then sets the Gson and Application fields through the members injector. A returned model
 * therefore has all three dependencies in place. Each get() builds a new model and reads every
 * provider again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankCardModel_Factory implements Factory<BindBankCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBankCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindBankCardModel get() {
    // Constructor injection must come first, since the field setters need an existing instance.
    BindBankCardModel instance = newBindBankCardModel(repositoryManagerProvider.get());
    BindBankCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindBankCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none is read until get() is called.
   */
  public static BindBankCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBankCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Lets the constructor be called directly with a repository manager, without going through a
   * provider.
   */
  public static BindBankCardModel newBindBankCardModel(IRepositoryManager repositoryManager) {
    return new BindBankCardModel(repositoryManager);
  }
}
