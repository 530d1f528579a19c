/*
 * Builds ShareProductPresenter objects from six providers for Dagger's Factory interface. In get,
 * the SellerProductModel and SellerProductView are fetched in that order and passed to the
 * constructor. The RxErrorHandler, Application, ImageLoader and AppManager are then set through
 * ShareProductPresenterMembersInjector's static setters. create is a static shortcut for the
 * constructor. newInstance builds a presenter directly from values the caller holds.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract2.SellerProductModel;
import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract2.SellerProductView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareProductPresenterFactory implements Factory<ShareProductPresenter> {
  /**
   * SellerProductModel and SellerProductView are the SellerProductContract2 types imported above,
   * not types in this package.
   */
  private final Provider<SellerProductModel> modelProvider;

  private final Provider<SellerProductView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers as given; a null one fails only when get dereferences it.
   */
  public ShareProductPresenterFactory(Provider<SellerProductModel> modelProvider,
      Provider<SellerProductView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ShareProductPresenter get() {
    // Every call runs new, so the factory never returns a shared presenter, and both providers are
    // asked again each time.
    ShareProductPresenter instance = new ShareProductPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs in the order errorHandler, application, imageLoader, appManager, and only
    // after construction, so the constructor cannot read any of these four values.
    ShareProductPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShareProductPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShareProductPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    ShareProductPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    // If any get call above throws, this return is never reached and no presenter leaves the
    // factory.
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static ShareProductPresenterFactory create(Provider<SellerProductModel> modelProvider,
      Provider<SellerProductView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ShareProductPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely; the error handler, the application and the ImageLoader and AppManager values
   * are left for the caller.
   */
  public static ShareProductPresenter newInstance(SellerProductModel model,
      SellerProductView rootView) {
    return new ShareProductPresenter(model, rootView);
  }
}
