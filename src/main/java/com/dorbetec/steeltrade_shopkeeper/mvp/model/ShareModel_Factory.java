/*
 * Creates ShareModel objects. get() runs the constructor with a repository manager, then sets the
 * Gson and Application fields through ShareModel_MembersInjector. Each call draws from all three
 * providers and returns a new instance. create() only stores the providers. newShareModel
 * constructs an instance without setting the injected fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareModel_Factory implements Factory<ShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareModel get() {
    // Construction must come before the two inject calls, because they write fields on this
    // instance.
    ShareModel instance = new ShareModel(repositoryManagerProvider.get());
    ShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareModel newShareModel(IRepositoryManager repositoryManager) {
    return new ShareModel(repositoryManager);
  }
}
