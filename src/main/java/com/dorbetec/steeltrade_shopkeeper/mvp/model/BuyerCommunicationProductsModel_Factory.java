/*
 * Produces BuyerCommunicationProductsModel instances on request. get() constructs one from the
 * provided repository manager, then writes the provided Gson and Application into it with
 * BuyerCommunicationProductsModel_MembersInjector's static methods. The factory holds providers,
 * not objects, so each get() constructs again and re-queries all three.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerCommunicationProductsModel_Factory
    implements Factory<BuyerCommunicationProductsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyerCommunicationProductsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyerCommunicationProductsModel get() {
    BuyerCommunicationProductsModel instance =
        newBuyerCommunicationProductsModel(repositoryManagerProvider.get());
    // Construction must come first because the setters need a live instance; the constructor
    // therefore sees both fields as null.
    BuyerCommunicationProductsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyerCommunicationProductsModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers in a new factory without resolving any of them.
   */
  public static BuyerCommunicationProductsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyerCommunicationProductsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bare constructor call; a model made this way has no Gson or Application until they are
   * injected.
   */
  public static BuyerCommunicationProductsModel newBuyerCommunicationProductsModel(
      IRepositoryManager repositoryManager) {
    return new BuyerCommunicationProductsModel(repositoryManager);
  }
}
