/*
 * Creates PersonalInformationPresenter objects for Dagger from a ShareEPersonalContract.Model and
 * View2. When get() is called, the model and view are fetched and passed to the constructor. The
 * error handler, application, image loader and app manager are then fetched and stored with
 * PersonalInformationPresenterMembersInjector's static setters. The constructor therefore runs
 * before those four fields receive values from here.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareEPersonalContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInformationPresenterFactory implements Factory<PersonalInformationPresenter> {
  /**
   * Paired with the view provider as the two constructor arguments.
   */
  private final Provider<ShareEPersonalContract.Model> manageModelProvider;

  private final Provider<ShareEPersonalContract.View2> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Simply copies each provider into its field; no validation and no eager resolution.
   */
  public PersonalInformationPresenterFactory(
      Provider<ShareEPersonalContract.Model> manageModelProvider,
      Provider<ShareEPersonalContract.View2> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.manageModelProvider = manageModelProvider;
    this.manageViewProvider = manageViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter per call. If any provider throws, the partly built presenter is discarded
   * because the call never returns it.
   */
  @Override
  public PersonalInformationPresenter get() {
    PersonalInformationPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // The setter calls depend on the instance from newInstance, so they cannot move above it.
    PersonalInformationPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PersonalInformationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PersonalInformationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PersonalInformationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static builder equivalent to the public constructor.
   */
  public static PersonalInformationPresenterFactory create(
      Provider<ShareEPersonalContract.Model> manageModelProvider,
      Provider<ShareEPersonalContract.View2> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalInformationPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips all four setters. A caller must assign error handler, application, image loader and app
   * manager itself if it needs them.
   */
  public static PersonalInformationPresenter newInstance(
      ShareEPersonalContract.Model manageModel,
      ShareEPersonalContract.View2 manageView) {
    return new PersonalInformationPresenter(manageModel, manageView);
  }
}
