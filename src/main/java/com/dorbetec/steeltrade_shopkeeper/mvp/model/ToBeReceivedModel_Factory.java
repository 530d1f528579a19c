/*
 * Produces ToBeReceivedModel instances: get() constructs one with the repository manager from its
 * provider, then sets Gson and Application through ToBeReceivedModel_MembersInjector's static
 * methods. The factory only stores its three providers and creates a new model on every get().
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToBeReceivedModel_Factory implements Factory<ToBeReceivedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBeReceivedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToBeReceivedModel get() {
    // Constructor injection happens before field injection because the setters need the object to
    // exist.
    ToBeReceivedModel instance = newToBeReceivedModel(repositoryManagerProvider.get());
    ToBeReceivedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToBeReceivedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator matching the constructor's parameter order: repository manager, Gson,
   * Application.
   */
  public static ToBeReceivedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToBeReceivedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs only; the injected fields are still null afterwards.
   */
  public static ToBeReceivedModel newToBeReceivedModel(IRepositoryManager repositoryManager) {
    return new ToBeReceivedModel(repositoryManager);
  }
}
