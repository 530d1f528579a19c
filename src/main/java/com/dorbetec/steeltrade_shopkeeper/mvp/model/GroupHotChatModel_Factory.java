/*
 * Dagger factory for GroupHotChatModel. get() constructs the model with a repository manager from
 * its provider. It then writes Gson and Application through GroupHotChatModel_MembersInjector's
 * static setters. Constructor injection runs first because field injection targets the instance
 * the constructor returns.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHotChatModel_Factory implements Factory<GroupHotChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupHotChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupHotChatModel get() {
    // A separate model results from every call, and all three providers are asked again each time.
    GroupHotChatModel instance = newGroupHotChatModel(repositoryManagerProvider.get());
    GroupHotChatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupHotChatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers for later; no dependency is resolved here.
   */
  public static GroupHotChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupHotChatModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor step only: the model comes back with null Gson and Application fields.
   */
  public static GroupHotChatModel newGroupHotChatModel(IRepositoryManager repositoryManager) {
    return new GroupHotChatModel(repositoryManager);
  }
}
