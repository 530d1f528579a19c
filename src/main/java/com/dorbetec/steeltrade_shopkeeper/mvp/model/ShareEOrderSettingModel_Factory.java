/*
 * Builds ShareEOrderSettingModel instances for dependency injection. The constructor stores three
 * providers. Each get() call asks the repository-manager provider for a value and constructs the
 * model through newShareEOrderSettingModel. It then assigns the Gson and Application fields
 * through ShareEOrderSettingModel_MembersInjector's static setters, so the model is complete when
 * returned.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEOrderSettingModel_Factory implements Factory<ShareEOrderSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareEOrderSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareEOrderSettingModel get() {
    // Construction must come first because the field setters need an existing instance. Every
    // get() call makes a new model and queries all three providers again, so nothing is cached
    // here.
    ShareEOrderSettingModel instance = newShareEOrderSettingModel(repositoryManagerProvider.get());
    ShareEOrderSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareEOrderSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareEOrderSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareEOrderSettingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Being static, it lets a caller that already holds a repository manager build the model without
   * any providers.
   */
  public static ShareEOrderSettingModel newShareEOrderSettingModel(
      IRepositoryManager repositoryManager) {
    return new ShareEOrderSettingModel(repositoryManager);
  }
}
