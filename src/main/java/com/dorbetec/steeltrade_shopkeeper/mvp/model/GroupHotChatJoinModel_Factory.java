/*
 * Creates GroupHotChatJoinModel objects for Dagger. get() invokes the constructor with the
 * repository manager from the first provider. It then injects Gson and Application through
 * GroupHotChatJoinModel_MembersInjector's static methods. The two steps must stay in this order,
 * since the field setters need the object the constructor produced.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHotChatJoinModel_Factory implements Factory<GroupHotChatJoinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupHotChatJoinModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupHotChatJoinModel get() {
    // Nothing is cached here: each get() builds a new model and calls every provider again.
    GroupHotChatJoinModel instance = newGroupHotChatJoinModel(repositoryManagerProvider.get());
    GroupHotChatJoinModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupHotChatJoinModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the three providers; none of them is called until get() runs.
   */
  public static GroupHotChatJoinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupHotChatJoinModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model alone, so its injected fields stay null until the setters are applied.
   */
  public static GroupHotChatJoinModel newGroupHotChatJoinModel(
      IRepositoryManager repositoryManager) {
    return new GroupHotChatJoinModel(repositoryManager);
  }
}
