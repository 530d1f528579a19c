package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryCartContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Uses 用于创建 {@link SharePresenter} 实例对象
 * ================================================
 */
public final class SharePresenterFactory implements Factory<SharePresenter> {
  private final Provider<CategoryCartContract.Model> modelProvider;
  private final Provider<CategoryCartContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * appManagerProvider supplies the ImageLoader and repositoryManagerProvider the AppManager;
   * positional arguments depend on this pairing.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> repositoryManagerProvider;

  public SharePresenterFactory(
      Provider<CategoryCartContract.Model> modelProvider,
      Provider<CategoryCartContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    // No null checks; a null provider fails with a NullPointerException when get() first calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SharePresenter get() {
    // Each call yields a new instance. Field injection follows construction, so the constructor
    // must not use the four injected fields.
    SharePresenter instance =
        new SharePresenter(modelProvider.get(), viewProvider.get());
    SharePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SharePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SharePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    SharePresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    return instance;
  }

  public static SharePresenterFactory create(
      Provider<CategoryCartContract.Model> modelProvider,
      Provider<CategoryCartContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> repositoryManagerProvider) {
    return
        new SharePresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  /**
   * Skips member injection; the caller must set the four injected fields before the presenter
   * relies on them.
   */
  public static SharePresenter newInstance(
      CategoryCartContract.Model model, CategoryCartContract.View2 rootView) {
    return new SharePresenter(model, rootView);
  }
}
