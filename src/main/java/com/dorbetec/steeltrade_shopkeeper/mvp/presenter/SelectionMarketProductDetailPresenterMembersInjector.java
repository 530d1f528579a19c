package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This Dagger MembersInjector sets the four injected fields of
 * SelectionMarketProductDetailPresenter after it is built. Those fields must stay non-private,
 * since this class assigns them directly from the same package.
 */
public final class SelectionMarketProductDetailPresenterMembersInjector
    implements MembersInjector<SelectionMarketProductDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> repositoryManagerProvider;

  public SelectionMarketProductDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<SelectionMarketProductDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return new SelectionMarketProductDetailPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Providers are asked again on every call, in the order error handler, application, image
   * loader, app manager. Each injection gets what they return at that moment.
   */
  @Override
  public void injectMembers(SelectionMarketProductDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  public static void injectErrorHandler(
      SelectionMarketProductDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SelectionMarketProductDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      SelectionMarketProductDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The AppManager is stored in field contextProvider, while injectAppManager puts the ImageLoader
   * in field imageLoader.
   */
  public static void injectRepositoryManager(
      SelectionMarketProductDetailPresenter instance, AppManager appManager) {
    instance.contextProvider = appManager;
  }
}
