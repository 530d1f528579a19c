/*
 * Builds a ShareEResumeManagementPresenter on each get call. It first constructs the presenter
 * from a resume model and a resume view, then sets the error handler, application, image loader
 * and app manager through static setters on ShareEResumeManagementPresenterMembersInjector. create
 * wraps the six providers in a new factory. newInstance builds a bare presenter and sets none of
 * the four fields. Because get always runs the constructor before the setters, the presenter's
 * constructor cannot rely on those four fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ResumeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEResumeManagementPresenterFactory implements Factory<ShareEResumeManagementPresenter> {
  private final Provider<ResumeContract.ResumeModel> modelProvider;
  private final Provider<ResumeContract.ResumeView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves all six providers; nothing is resolved until get runs, so each call to get can receive
   * new values.
   */
  public ShareEResumeManagementPresenterFactory(
          Provider<ResumeContract.ResumeModel> modelProvider,
          Provider<ResumeContract.ResumeView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShareEResumeManagementPresenter get() {
    // The model and view providers are asked first, in that order, because the constructor needs
    // them before any other field can be set.
    ShareEResumeManagementPresenter instance =
        new ShareEResumeManagementPresenter(modelProvider.get(), viewProvider.get());
    // Each of the four setters receives a value fetched during this call to get. If one of them
    // throws, the presenter is not returned.
    ShareEResumeManagementPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ShareEResumeManagementPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ShareEResumeManagementPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ShareEResumeManagementPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ShareEResumeManagementPresenterFactory create(
      Provider<ResumeContract.ResumeModel> modelProvider,
      Provider<ResumeContract.ResumeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareEResumeManagementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from its constructor arguments only; the caller must set the error
   * handler, application, image loader and app manager itself.
   */
  public static ShareEResumeManagementPresenter newInstance(ResumeContract.ResumeModel model, ResumeContract.ResumeView rootView) {
    return new ShareEResumeManagementPresenter(model, rootView);
  }
}
