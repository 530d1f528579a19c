/*
 * Supplies BuyerCommunicationProducts2Model objects to Dagger. get() first calls the constructor
 * with the provided repository manager, then uses
 * BuyerCommunicationProducts2Model_MembersInjector's static setters to place a Gson and an
 * Application into the new object. Every call yields a separate instance, and the factory keeps
 * only its providers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerCommunicationProducts2Model_Factory
    implements Factory<BuyerCommunicationProducts2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerCommunicationProducts2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyerCommunicationProducts2Model get() {
    BuyerCommunicationProducts2Model instance =
        newBuyerCommunicationProducts2Model(repositoryManagerProvider.get());
    // The setters run after construction, so mGson and mApplication are null during the
    // constructor and set before get() returns.
    BuyerCommunicationProducts2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyerCommunicationProducts2Model_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; none of them is asked for a value until get().
   */
  public static BuyerCommunicationProducts2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyerCommunicationProducts2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct construction path that skips field injection, leaving both fields null.
   */
  public static BuyerCommunicationProducts2Model newBuyerCommunicationProducts2Model(
      IRepositoryManager repositoryManager) {
    return new BuyerCommunicationProducts2Model(repositoryManager);
  }
}
