/*
 * Creates ToBeConfirmedModel instances: get() calls the constructor with the repository manager,
 * then sets the Gson and Application fields through the members injector's static setters. Each
 * get() returns a new instance and asks each of the three providers once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToBeConfirmedModel_Factory implements Factory<ToBeConfirmedModel> {
  /**
   * Supplies the constructor argument; the other two providers feed the fields afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBeConfirmedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToBeConfirmedModel get() {
    // Construction must come first, since the field setters need an existing object to write into.
    ToBeConfirmedModel instance = newToBeConfirmedModel(repositoryManagerProvider.get());
    ToBeConfirmedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToBeConfirmedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToBeConfirmedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToBeConfirmedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without injecting fields, so Gson and Application stay null until they are set.
   */
  public static ToBeConfirmedModel newToBeConfirmedModel(IRepositoryManager repositoryManager) {
    return new ToBeConfirmedModel(repositoryManager);
  }
}
