/*
 * Supplies four members of a PersonalInformationPresenter after it has been built: the
 * RxErrorHandler, Application, ImageLoader and AppManager fields. Each field has its own provider,
 * fixed in the constructor. injectMembers fetches one value from every provider and forwards it to
 * the static setter for that field. The setters are public and static, so other code can set any
 * one field with its own value and no injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInformationPresenterMembersInjector implements MembersInjector<PersonalInformationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalInformationPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PersonalInformationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalInformationPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call queries all four providers again, so calling it twice leaves the newer values in
   * place. A null from a provider is written without any check.
   */
  @Override
  public void injectMembers(PersonalInformationPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      PersonalInformationPresenter instance, RxErrorHandler errorHandler) {
    // Direct field assignment, so the presenter's field has to be accessible from this package for
    // this to compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      PersonalInformationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PersonalInformationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PersonalInformationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
