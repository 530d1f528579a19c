/*
 * Creates HelpCenterPresenter objects bound to EmptyContract3's EmptyModel and EmptyView. get()
 * constructs a presenter from the model and view providers. It then fills the presenter's error
 * handler, application, image loader and app manager via HelpCenterPresenterMembersInjector's
 * static setters before returning it. The static create method builds the factory from the six
 * providers, and newInstance builds a presenter without the field filling.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpCenterPresenterFactory implements Factory<HelpCenterPresenter> {
  private final Provider<EmptyContract3.EmptyModel> modelProvider;

  private final Provider<EmptyContract3.EmptyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is called until get(), so building the factory asks nothing of
   * them.
   */
  public HelpCenterPresenterFactory(
      Provider<EmptyContract3.EmptyModel> modelProvider,
      Provider<EmptyContract3.EmptyView> viewProvider,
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
  public HelpCenterPresenter get() {
    // A new presenter is made per call, and the factory keeps no reference to it after returning.
    HelpCenterPresenter instance = new HelpCenterPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so the presenter's constructor cannot count on errorHandler and
    // the other three fields being set yet.
    HelpCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HelpCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HelpCenterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HelpCenterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HelpCenterPresenterFactory create(
      Provider<EmptyContract3.EmptyModel> modelProvider,
      Provider<EmptyContract3.EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HelpCenterPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Callers that use this must fill the four fields themselves if the presenter needs them.
   */
  public static HelpCenterPresenter newInstance(EmptyContract3.EmptyModel model, EmptyContract3.EmptyView view) {
    return new HelpCenterPresenter(model, view);
  }
}
