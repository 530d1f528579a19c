/*
 * Sets the RxErrorHandler, Application, ImageLoader and AppManager on a
 * CommunityRecommendPresenter after it has been constructed. Each injector instance keeps one
 * Provider for each of the four values. injectMembers fetches from all four providers and hands
 * each result to a public static setter that assigns one presenter field. Because the setters are
 * static, any one field can be set without an injector. Construction comes first, so the
 * presenter's constructor cannot use these four fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityRecommendPresenterMembersInjector implements MembersInjector<CommunityRecommendPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommunityRecommendPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Has the same effect as calling the constructor. It gives callers a factory method that returns
   * the MembersInjector interface type.
   */
  public static MembersInjector<CommunityRecommendPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityRecommendPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CommunityRecommendPresenter instance) {
    // Each line fetches one value and stores it before the next provider is asked. If the image
    // loader provider fails, errorHandler and application are already set on the instance.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      CommunityRecommendPresenter instance, RxErrorHandler errorHandler) {
    // The field is assigned directly without a null check. A null from the provider is stored as
    // it is, and the field must be visible from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      CommunityRecommendPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      CommunityRecommendPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      CommunityRecommendPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
