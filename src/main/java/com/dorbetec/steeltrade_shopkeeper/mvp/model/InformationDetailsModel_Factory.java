/*
 * Dagger Factory that produces InformationDetailsModel instances. get() calls the
 * InformationDetailsModel constructor with the repository manager from its provider. It then sets
 * Gson and Application through the static helpers of InformationDetailsModel_MembersInjector,
 * reading one value from each provider per call. create stores the three providers in a new
 * factory. newInformationDetailsModel calls the constructor alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationDetailsModel_Factory implements Factory<InformationDetailsModel> {
  /**
   * Supplies the IRepositoryManager passed to the constructor each time get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InformationDetailsModel get() {
    // The constructor runs before either field is injected, so any code inside the constructor
    // sees the Gson and Application fields unset.
    InformationDetailsModel instance = new InformationDetailsModel(repositoryManagerProvider.get());
    InformationDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor is invoked here, and the Gson and Application fields are not injected by
   * this method.
   */
  public static InformationDetailsModel newInformationDetailsModel(IRepositoryManager repositoryManager) {
    return new InformationDetailsModel(repositoryManager);
  }
}
