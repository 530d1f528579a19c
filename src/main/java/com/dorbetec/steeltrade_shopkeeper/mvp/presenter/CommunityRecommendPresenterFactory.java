package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityContract;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh CommunityRecommendPresenter per get() call. Model and view are passed to the
 * constructor, and the remaining four values are set on fields afterwards.
 */
public final class CommunityRecommendPresenterFactory implements Factory<CommunityRecommendPresenter> {
  private final Provider<CommunityContract.Model> modelProvider;

  private final Provider<CommunityContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  public CommunityRecommendPresenterFactory(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommunityRecommendPresenter get() {
    // Constructor arguments are resolved first, so the model and view exist before any field is
    // injected.
    CommunityRecommendPresenter instance = new CommunityRecommendPresenter(modelProvider.get(), viewProvider.get());
    // Uses the static setters of CommunityRecommendPresenter_MembersInjector. Their names and
    // parameter types must stay in step with these calls.
    CommunityRecommendPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CommunityRecommendPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CommunityRecommendPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommunityRecommendPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CommunityRecommendPresenterFactory create(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    return new CommunityRecommendPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * For callers that supply model and view directly. None of the four framework fields is assigned
   * here.
   */
  public static CommunityRecommendPresenter newInstance(CommunityContract.Model model, CommunityContract.View2 view) {
    return new CommunityRecommendPresenter(model, view);
  }
}
