/*
 * Assembles FollowProductsPresenter instances for Dagger from a FollowProductContract model and
 * view plus four framework services. get() feeds the model and view to the constructor. It then
 * routes the RxErrorHandler, Application, ImageLoader and AppManager through
 * FollowProductsPresenterMembersInjector's static setters. The six providers are bound once via
 * the constructor or create() and are consulted lazily on each get(). newInstance() covers
 * construction alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.FollowProductContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As a Dagger Factory, get() is called whenever a presenter is needed, and this class returns a
 * new one each time.
 */
@SuppressWarnings("ALL")
public final class FollowProductsPresenterFactory
    implements Factory<FollowProductsPresenter> {
  private final Provider<FollowProductContract.FollowProductModel> modelProvider;

  private final Provider<FollowProductContract.FollowProductView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assignment only. Storing the providers resolves nothing, so dependency creation is deferred
   * until get().
   */
  public FollowProductsPresenterFactory(
      Provider<FollowProductContract.FollowProductModel> modelProvider,
      Provider<FollowProductContract.FollowProductView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {this.modelProvider = modelProvider;
                                                this.viewProvider = viewProvider;
                                                this.errorHandlerProvider =
                                                    errorHandlerProvider;
                                                this.applicationProvider =
                                                    applicationProvider;
                                                this.imageLoaderProvider =
                                                    imageLoaderProvider;
                                                this.appManagerProvider =
                                                    appManagerProvider;}

  @Override
  public FollowProductsPresenter get() {
    // Construction must come first. The members set afterwards are not yet present while the
    // presenter's constructor runs.
    FollowProductsPresenter instance = new FollowProductsPresenter(
       modelProvider.get(), viewProvider.get());
    // Setters run in the order error handler, Application, ImageLoader, AppManager. Each receives
    // a value fetched just now from its provider.
    FollowProductsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FollowProductsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FollowProductsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FollowProductsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FollowProductsPresenterFactory create(
      Provider<FollowProductContract.FollowProductModel> modelProvider,
      Provider<FollowProductContract.FollowProductView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowProductsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds with the model and view only, so the presenter returned has had no member injection.
   */
  public static FollowProductsPresenter newInstance(
      FollowProductContract.FollowProductModel model,
      FollowProductContract.FollowProductView view) {
    return new FollowProductsPresenter(model, view);
  }
}
