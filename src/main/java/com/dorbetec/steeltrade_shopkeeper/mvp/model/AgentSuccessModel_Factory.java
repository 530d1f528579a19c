/*
 * Dagger factory for AgentSuccessModel that holds only a provider of the repository manager.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a newly built AgentSuccessModel.
 */
public final class AgentSuccessModel_Factory implements Factory<AgentSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AgentSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AgentSuccessModel get() {
    // The repository manager provider is asked again on each call, so the model gets whatever that
    // provider returns at that moment.
    return new AgentSuccessModel(repositoryManagerProvider.get());
  }

  public static AgentSuccessModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AgentSuccessModel_Factory(repositoryManagerProvider);
  }
}
