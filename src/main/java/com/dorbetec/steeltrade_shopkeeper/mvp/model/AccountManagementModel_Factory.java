/*
 * Dagger factory that builds AccountManagementModel from a provider of the repository manager.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagementModel_Factory implements Factory<AccountManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AccountManagementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AccountManagementModel get() {
    // Each call makes a new model and asks the provider again; any caching is left to whoever
    // wraps this factory, as WithdrawalComponent2 does with DoubleCheck for its own model.
    return new AccountManagementModel(repositoryManagerProvider.get());
  }

  public static AccountManagementModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AccountManagementModel_Factory(repositoryManagerProvider);
  }
}
