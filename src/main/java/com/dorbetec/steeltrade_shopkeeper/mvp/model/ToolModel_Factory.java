/*
 * Supplies ToolModel instances for injection. get() builds the model through its constructor with
 * the repository manager, then writes Gson and Application into its fields through the static
 * helpers of ToolModel_MembersInjector. This order is needed because the fields can only be set
 * once the constructor has returned.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolModel_Factory implements Factory<ToolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToolModel get() {
    // Nothing is cached here: every get() builds a new ToolModel and asks all three providers
    // again.
    ToolModel instance = new ToolModel(repositoryManagerProvider.get());
    ToolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToolModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ToolModel#ToolModel(IRepositoryManager)}. */
  public static ToolModel newToolModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so mGson and mApplication stay null unless the caller sets them.
    return new ToolModel(repositoryManager);
  }
}
