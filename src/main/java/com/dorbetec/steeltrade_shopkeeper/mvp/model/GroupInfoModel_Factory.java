/*
 * Produces GroupInfoModel instances for Dagger. get() calls the constructor with the repository
 * manager from its provider. It then injects Gson and Application via
 * GroupInfoModel_MembersInjector's static setters. The setters need the constructed object, so
 * this order is required.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInfoModel_Factory implements Factory<GroupInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupInfoModel get() {
    // Every get() returns a new model and queries each provider again, so this factory shares
    // nothing between calls.
    GroupInfoModel instance = newGroupInfoModel(repositoryManagerProvider.get());
    GroupInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers unresolved until get() is called.
   */
  public static GroupInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor only; its injected fields remain null here.
   */
  public static GroupInfoModel newGroupInfoModel(IRepositoryManager repositoryManager) {
    return new GroupInfoModel(repositoryManager);
  }
}
