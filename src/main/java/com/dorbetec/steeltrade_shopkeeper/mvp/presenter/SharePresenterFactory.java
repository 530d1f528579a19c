/*
 * Produces SharePresenter objects. get passes a CategoryCartContract.Model and View2 from their
 * providers to the constructor. It then fills the error handler, Application, image loader and app
 * manager through SharePresenterMembersInjector's static methods. A new presenter comes back from
 * every get call, and the factory keeps no reference to it. newInstance performs the construction
 * step only, so the four fields are not written there.
 */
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
  /**
   * Six providers: model and view for the constructor, and four for the fields written after it.
   */
  private final Provider<CategoryCartContract.Model> modelProvider;
  private final Provider<CategoryCartContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SharePresenterFactory(
      Provider<CategoryCartContract.Model> modelProvider,
      Provider<CategoryCartContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SharePresenter get() {
    // Each call constructs afresh; the factory itself never returns the same presenter twice.
    SharePresenter instance =
        new SharePresenter(modelProvider.get(), viewProvider.get());
    // Order of field writes: error handler, application, image loader, app manager. None of them
    // is visible to the constructor through this factory, because they run after it returns.
    SharePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SharePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SharePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SharePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static method equivalent to the constructor.
   */
  public static SharePresenterFactory create(
      Provider<CategoryCartContract.Model> modelProvider,
      Provider<CategoryCartContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new SharePresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the SharePresenterMembersInjector writes. The caller is responsible for setting those
   * four fields when needed.
   */
  public static SharePresenter newInstance(
      CategoryCartContract.Model model, CategoryCartContract.View2 rootView) {
    return new SharePresenter(model, rootView);
  }
}
