/*
 * Produces ShareEmploymentPresenter instances that use the ShareEContract model and view. get()
 * resolves a ShareEModel and a ShareEView, constructs the presenter from them, and then resolves
 * the error handler, Application, ImageLoader and AppManager, passing each with the instance to
 * ShareEmploymentPresenterInjector. create() returns a new factory over six providers, and
 * newInstance() builds a presenter with no injection step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareEContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEmploymentPresenterFactory implements Factory<ShareEmploymentPresenter> {
  /**
   * A provider is kept rather than a model object, so how many presenters share one ShareEModel
   * depends on how the provider is bound.
   */
  private final Provider<ShareEContract.ShareEModel> modelProvider;

  private final Provider<ShareEContract.ShareEView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Each provider is copied into a final field as given; a null provider causes a
   * NullPointerException only when get() reaches it.
   */
  public ShareEmploymentPresenterFactory(Provider<ShareEContract.ShareEModel> modelProvider, Provider<ShareEContract.ShareEView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShareEmploymentPresenter get() {
    // The model and view enter through the constructor; the remaining four dependencies are passed
    // over only after construction finishes.
    ShareEmploymentPresenter instance = new ShareEmploymentPresenter(modelProvider.get(), viewProvider.get());

    // The error handler, Application, ImageLoader and AppManager are resolved and handed over in
    // that order on every get() call.
    ShareEmploymentPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ShareEmploymentPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShareEmploymentPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShareEmploymentPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor and calls none of the providers.
   */
  public static ShareEmploymentPresenterFactory create(Provider<ShareEContract.ShareEModel> modelProvider, Provider<ShareEContract.ShareEView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShareEmploymentPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No injector call happens here, so the caller must supply the four extra dependencies if the
   * presenter uses them.
   */
  public static ShareEmploymentPresenter newInstance(ShareEContract.ShareEModel model, ShareEContract.ShareEView view) {
    return new ShareEmploymentPresenter(model, view);
  }
}
