/*
 * Builds ShareERecruitmentDetailsPresenter objects for Dagger from a ShareFilterContract model and
 * view, then fills four service fields on each. The six providers are captured at construction.
 * get() queries them in order, passes the model and view to the constructor, and hands the
 * remaining values to the static setters of ShareERecruitmentDetailsPresenterMembersInjector
 * before returning. create mirrors the constructor, and newShareERecruitmentDetailsPresenter
 * performs only the constructor step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareFilterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareERecruitmentDetailsPresenterFactory implements Factory<ShareERecruitmentDetailsPresenter> {
  private final Provider<ShareFilterContract.ShareFilterModel> modelProvider;

  private final Provider<ShareFilterContract.ShareFilterView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is resolved here, so building the factory is cheap and dependency lookup happens
   * per get() call.
   */
  public ShareERecruitmentDetailsPresenterFactory(
      Provider<ShareFilterContract.ShareFilterModel> modelProvider,
      Provider<ShareFilterContract.ShareFilterView> viewProvider,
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
  public ShareERecruitmentDetailsPresenter get() {
    // Model and view come from the ShareFilterContract types, with the model queried first by
    // Java's left-to-right argument evaluation.
    ShareERecruitmentDetailsPresenter instance = new ShareERecruitmentDetailsPresenter(modelProvider.get(), viewProvider.get());
    // From here on the presenter is already constructed, so its constructor ran with these fields
    // unset; if any provider throws, get() exits without returning the instance.
    ShareERecruitmentDetailsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ShareERecruitmentDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShareERecruitmentDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShareERecruitmentDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ShareERecruitmentDetailsPresenterFactory create(
      Provider<ShareFilterContract.ShareFilterModel> modelProvider,
      Provider<ShareFilterContract.ShareFilterView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareERecruitmentDetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes ready values and skips field injection, leaving the four service fields to the caller.
   */
  public static ShareERecruitmentDetailsPresenter newShareERecruitmentDetailsPresenter(
      ShareFilterContract.ShareFilterModel model, ShareFilterContract.ShareFilterView view) {
    return new ShareERecruitmentDetailsPresenter(model, view);
  }
}
