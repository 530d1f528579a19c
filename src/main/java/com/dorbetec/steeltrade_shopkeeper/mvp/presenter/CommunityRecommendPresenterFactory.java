/*
 * Creates CommunityRecommendPresenter objects. Their model and view types come from
 * CommunityContract rather than a contract of their own. get() builds the presenter from the model
 * and view providers and then injects the error handler, application, ImageLoader and AppManager
 * into it. It does this through static setters that belong to
 * CommunityRecommendPresenterMembersInjector. Every call to get() constructs a fresh presenter and
 * queries all six providers again, because nothing is stored between calls. create and newInstance
 * are static entry points: the first wraps the constructor, and the second skips field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six final providers are the whole state of this class. They are fixed when it is built.
 */
public final class CommunityRecommendPresenterFactory implements Factory<CommunityRecommendPresenter> {
  private final Provider<CommunityContract.Model> modelProvider;

  private final Provider<CommunityContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommunityRecommendPresenterFactory(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View2> viewProvider,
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

  /**
   * A presenter reaches the caller only after all four setters have run. An exception from any
   * provider ends the method before the return.
   */
  @Override
  public CommunityRecommendPresenter get() {
    CommunityRecommendPresenter instance = new CommunityRecommendPresenter(modelProvider.get(), viewProvider.get());
    // Uses the static setters of CommunityRecommendPresenterMembersInjector. Their names and
    // parameter types must stay in step with these calls.
    CommunityRecommendPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CommunityRecommendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommunityRecommendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommunityRecommendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the six providers unchanged to the constructor, keeping their order.
   */
  public static CommunityRecommendPresenterFactory create(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityRecommendPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs here, so the error handler, application, ImageLoader and AppManager
   * fields keep their constructor values.
   */
  public static CommunityRecommendPresenter newInstance(CommunityContract.Model model, CommunityContract.View2 view) {
    return new CommunityRecommendPresenter(model, view);
  }
}
