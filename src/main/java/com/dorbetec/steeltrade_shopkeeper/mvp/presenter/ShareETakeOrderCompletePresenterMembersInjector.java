package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injected fields of a presenter that already exists. The fields are written directly,
 * so they must stay non-private and non-final.
 */
public final class ShareETakeOrderCompletePresenterMembersInjector implements MembersInjector<ShareETakeOrderCompletePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<c_2> imageLoaderProvider;
  private final Provider<e_2> appManagerProvider;

  public ShareETakeOrderCompletePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<e_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ShareETakeOrderCompletePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<e_2> appManagerProvider) {
    return new ShareETakeOrderCompletePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ShareETakeOrderCompletePresenter instance) {
    // Each provider is queried once per call, in this fixed order. Calling again replaces every
    // field with a fresh result.
    injectErrorHandler(instance, this.errorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
  }

  /**
   * Static so a factory can inject right after construction without building this injector.
   */
  public static void injectErrorHandler(ShareETakeOrderCompletePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShareETakeOrderCompletePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShareETakeOrderCompletePresenter instance, c_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(ShareETakeOrderCompletePresenter instance, e_2 appManager) {
    instance.repositoryManager = appManager;
  }
}
