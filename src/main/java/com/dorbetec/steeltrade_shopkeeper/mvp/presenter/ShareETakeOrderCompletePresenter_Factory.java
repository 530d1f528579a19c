/*
 * Supplies ShareETakeOrderCompletePresenter objects from six providers. get() resolves the model
 * and view and passes them to the constructor. It then resolves the error handler, application,
 * image loader and app manager and writes them through static setters of
 * ShareETakeOrderCompletePresenterMembersInjector before returning. create wraps the constructor.
 * newInstance runs the constructor alone and skips every setter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ShareETakeOrderCompletePresenter on every get() call and keeps no instance. The
 * model and view go through the constructor; the other four dependencies are set afterward by
 * ShareETakeOrderCompletePresenterMembersInjector.
 */
public final class ShareETakeOrderCompletePresenter_Factory implements Factory<ShareETakeOrderCompletePresenter> {
  /**
   * Only the model and view providers feed the constructor. The other four are read after the
   * object exists.
   */
  private final Provider<VoidContract2.VoidModel> modelProvider;

  private final Provider<VoidContract2.VoidView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShareETakeOrderCompletePresenter_Factory(Provider<VoidContract2.VoidModel> modelProvider,
      Provider<VoidContract2.VoidView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShareETakeOrderCompletePresenter get() {
    // Java evaluates arguments left to right, so the model is fetched before the view. The
    // constructor runs before any of the four setters, so it cannot rely on those fields.
    ShareETakeOrderCompletePresenter instance = new ShareETakeOrderCompletePresenter(modelProvider.get(), viewProvider.get());
    // If this or a later provider throws, get() exits with the exception and the partly filled
    // presenter is not returned.
    ShareETakeOrderCompletePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShareETakeOrderCompletePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShareETakeOrderCompletePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShareETakeOrderCompletePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ShareETakeOrderCompletePresenter_Factory create(
      Provider<VoidContract2.VoidModel> modelProvider, Provider<VoidContract2.VoidView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShareETakeOrderCompletePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls only the constructor. The four fields set in get() are not written here; the caller must
   * apply the injector's setters before relying on them.
   */
  public static ShareETakeOrderCompletePresenter newInstance(VoidContract2.VoidModel model,
      VoidContract2.VoidView view) {
    return new ShareETakeOrderCompletePresenter(model, view);
  }
}
