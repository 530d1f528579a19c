package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects fields into an already constructed ShopCommentPresenter.
 */
public final class ShopCommentPresenterMembersInjector implements MembersInjector<ShopCommentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<e_2> repositoryManagerProvider;

  /**
   * The constructor names follow the presenter's fields, so appManagerProvider is typed as c_2 and
   * repositoryManagerProvider as e_2.
   */
  public ShopCommentPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<c_2> appManagerProvider,
      Provider<e_2> repositoryManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<ShopCommentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider, Provider<e_2> repositoryManagerProvider) {
    return new ShopCommentPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public void injectMembers(ShopCommentPresenter instance) {
    // Each call resolves the providers once, in this order. An exception from one leaves the
    // remaining fields unchanged.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectImageLoader(instance, repositoryManagerProvider.get());
  }

  /**
   * Static setter for use without an injector instance. The field is written without checks and
   * must be visible in this package.
   */
  public static void injectErrorHandler(ShopCommentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShopCommentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ShopCommentPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ShopCommentPresenter instance, e_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
