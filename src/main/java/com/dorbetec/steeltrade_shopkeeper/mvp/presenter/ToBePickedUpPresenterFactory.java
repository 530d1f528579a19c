package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Uses 用于创建 {@link ToBePickedUpPresenter} 实例对象
 * ================================================
 */
public final class ToBePickedUpPresenterFactory implements Factory<ToBePickedUpPresenter> {
  private final Provider<OrderSearchContract.OrderSearchModel> modelProvider;
  private final Provider<OrderSearchContract.OrderSearchView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * appManagerProvider supplies the ImageLoader and repositoryManagerProvider the AppManager;
   * arguments are positional, so this pairing must be kept.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> repositoryManagerProvider;

  public ToBePickedUpPresenterFactory(
      Provider<OrderSearchContract.OrderSearchModel> modelProvider,
      Provider<OrderSearchContract.OrderSearchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    // Stored without null checks; a null provider fails with a NullPointerException only when
    // get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ToBePickedUpPresenter get() {
    // Each call builds a separate presenter from new provider lookups. The four fields are
    // injected after construction, so the constructor must not depend on them.
    ToBePickedUpPresenter instance =
        new ToBePickedUpPresenter(modelProvider.get(), viewProvider.get());
    ToBePickedUpPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ToBePickedUpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ToBePickedUpPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    ToBePickedUpPresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; its argument order must match the constructor's.
   */
  public static ToBePickedUpPresenterFactory create(
      Provider<OrderSearchContract.OrderSearchModel> modelProvider,
      Provider<OrderSearchContract.OrderSearchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return
        new ToBePickedUpPresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Runs the constructor alone; the caller must inject the four remaining fields.
   */
  public static ToBePickedUpPresenter newInstance(
      OrderSearchContract.OrderSearchModel model, OrderSearchContract.OrderSearchView rootView) {
    return new ToBePickedUpPresenter(model, rootView);
  }
}
