/*
 * Produces HelpCenterModel objects: get() constructs one from the repository manager provider and
 * then sets its Gson and Application fields through HelpCenterModel_MembersInjector. create()
 * wraps the three providers, and newHelpCenterModel() offers the bare constructor call, which
 * leaves the two injected fields null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterModel_Factory implements Factory<HelpCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HelpCenterModel get() {
    // The fields are written only after the constructor returns, so the constructor cannot see
    // Gson or Application; here it only passes the repository manager on to BaseModel.
    HelpCenterModel instance = new HelpCenterModel(repositoryManagerProvider.get());
    HelpCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HelpCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HelpCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new HelpCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HelpCenterModel newHelpCenterModel(IRepositoryManager repositoryManager) {
    return new HelpCenterModel(repositoryManager);
  }
}
