/*
 * Builds OrderMessagePresenter instances for Dagger. A MessageContract model and View2 view go
 * into the constructor, and four helpers (the error handler, application, image loader and app
 * manager) are then injected through OrderMessagePresenterMembersInjector. All dependencies arrive
 * as providers held in final fields and read only inside get().
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderMessagePresenterFactory implements Factory<OrderMessagePresenter> {
  /**
   * Every get() reads each of the six providers once, and no value is kept between calls.
   */
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderMessagePresenterFactory(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderMessagePresenter get() {
    // The model and view providers are called in argument order, model before view.
    OrderMessagePresenter instance = new OrderMessagePresenter(modelProvider.get(), viewProvider.get());
    OrderMessagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderMessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderMessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Returning only after the last injection means callers of get() never receive a presenter
    // missing one of the four helpers.
    OrderMessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OrderMessagePresenterFactory create(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderMessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static OrderMessagePresenter newInstance(MessageContract.Model model, MessageContract.View2 view) {
    // Unlike get(), this leaves the helper fields untouched, so they must be injected elsewhere
    // before use.
    return new OrderMessagePresenter(model, view);
  }
}
