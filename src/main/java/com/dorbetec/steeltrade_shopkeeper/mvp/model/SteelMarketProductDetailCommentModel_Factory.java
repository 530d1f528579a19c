/*
 * Supplies SteelMarketProductDetailCommentModel to Dagger. The constructor takes the repository
 * manager, and afterwards the model's Gson and Application fields are set, in that order, through
 * SteelMarketProductDetailCommentModel_MembersInjector's static methods. create only records the
 * three providers; they are first read when get is called.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SteelMarketProductDetailCommentModel_Factory implements Factory<SteelMarketProductDetailCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SteelMarketProductDetailCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call reads all three providers and returns a distinct instance, because get holds no
   * cache of its own.
   */
  @Override
  public SteelMarketProductDetailCommentModel get() {
    SteelMarketProductDetailCommentModel instance = new SteelMarketProductDetailCommentModel(repositoryManagerProvider.get());
    SteelMarketProductDetailCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SteelMarketProductDetailCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SteelMarketProductDetailCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SteelMarketProductDetailCommentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has null mGson and mApplication until they are
   * assigned.
   */
  public static SteelMarketProductDetailCommentModel newSteelMarketProductDetailCommentModel(
      IRepositoryManager repositoryManager) {
    return new SteelMarketProductDetailCommentModel(repositoryManager);
  }
}
