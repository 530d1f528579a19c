/*
 * Supplies DiscountRecordPresenter objects built on the StubContract2 model and View2 view. get()
 * resolves the model and view providers to call the constructor, then resolves the error handler,
 * Application, ImageLoader and AppManager providers and passes each value to
 * DiscountRecordPresenterInjector along with the instance. The static create() builds the factory
 * from the same six providers, and newInstance() offers constructor-only creation.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StubContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountRecordPresenterFactory implements Factory<DiscountRecordPresenter> {
  /**
   * Because a Provider is kept instead of a resolved model, every get() call resolves it again.
   */
  private final Provider<StubContract2.Model> modelProvider;

  private final Provider<StubContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provider references are copied into final fields unchecked; a null provider surfaces only as a
   * NullPointerException during get().
   */
  public DiscountRecordPresenterFactory(Provider<StubContract2.Model> modelProvider, Provider<StubContract2.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DiscountRecordPresenter get() {
    // The presenter is built from model and view before anything else, so the four later
    // dependencies are handed over only after the constructor returns.
    DiscountRecordPresenter instance = new DiscountRecordPresenter(modelProvider.get(), viewProvider.get());

    // Four separate hand-offs follow in a fixed order: error handler, Application, ImageLoader,
    // AppManager; every get() repeats them on its new instance.
    DiscountRecordPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DiscountRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    DiscountRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DiscountRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; it keeps the providers and resolves none of them.
   */
  public static DiscountRecordPresenterFactory create(Provider<StubContract2.Model> modelProvider, Provider<StubContract2.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DiscountRecordPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No injector step runs here, so this factory sets no error handler, Application, ImageLoader or
   * AppManager on the result.
   */
  public static DiscountRecordPresenter newInstance(StubContract2.Model model, StubContract2.View2 view) {
    return new DiscountRecordPresenter(model, view);
  }
}
