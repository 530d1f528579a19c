/*
 * Creates a WithdrawalingPresenter each time get is called, from a StatusDetailContract.Model and
 * View2. After construction, get uses WithdrawalingPresenterMembersInjector's static setters to
 * assign the error handler, Application, image loader and app manager. The six providers are fixed
 * at construction and read again per call, so no presenter is cached. newInstance performs only
 * the constructor call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalingPresenterFactory implements Factory<WithdrawalingPresenter> {
  /**
   * Feeds the presenter's constructor, unlike the four providers after view, whose values are
   * assigned once the presenter exists.
   */
  private final Provider<StatusDetailContract.Model> modelProvider;

  private final Provider<StatusDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WithdrawalingPresenterFactory(
      Provider<StatusDetailContract.Model> modelProvider,
      Provider<StatusDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Order is required: the instance must exist before the setters can write into it. Each get
   * therefore constructs first and injects second, returning a new presenter every time.
   */
  @Override
  public WithdrawalingPresenter get() {
    WithdrawalingPresenter instance =
        new WithdrawalingPresenter(modelProvider.get(), viewProvider.get());
    WithdrawalingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WithdrawalingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WithdrawalingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WithdrawalingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper returning a new factory over the six providers, in constructor order.
   */
  public static WithdrawalingPresenterFactory create(
      Provider<StatusDetailContract.Model> modelProvider,
      Provider<StatusDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WithdrawalingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor only. Error handler, application, ImageLoader and AppManager fields stay unset until injected
   * separately.
   */
  public static WithdrawalingPresenter newInstance(
      StatusDetailContract.Model model, StatusDetailContract.View2 view) {
    return new WithdrawalingPresenter(model, view);
  }
}
