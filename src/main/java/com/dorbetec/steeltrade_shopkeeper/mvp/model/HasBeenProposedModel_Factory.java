/*
 * Builds HasBeenProposedModel instances for Dagger: get() constructs one from the repository
 * manager provider and then sets its Gson and Application fields through
 * HasBeenProposedModel_MembersInjector. create() wraps three providers in a factory, while
 * newHasBeenProposedModel() only runs the constructor and leaves both fields null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasBeenProposedModel_Factory implements Factory<HasBeenProposedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HasBeenProposedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HasBeenProposedModel get() {
    // Construction must come before the field setters, since they write onto this instance; each
    // get() call returns a new object unless the surrounding component caches it.
    HasBeenProposedModel instance = new HasBeenProposedModel(repositoryManagerProvider.get());
    HasBeenProposedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HasBeenProposedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HasBeenProposedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new HasBeenProposedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HasBeenProposedModel newHasBeenProposedModel(IRepositoryManager repositoryManager) {
    return new HasBeenProposedModel(repositoryManager);
  }
}
