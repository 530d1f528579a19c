/*
 * Builds IdentityAuthenticationPresenter objects for Dagger. get() resolves an IdentityContract
 * model and View2 for the constructor. It then supplies the RxErrorHandler, Application,
 * ImageLoader and AppManager through IdentityAuthenticationPresenterMembersInjector's static
 * setters. The providers are captured once, by the constructor or create(), and read on every
 * get(). newInstance() performs only the constructor step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.IdentityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class IdentityAuthenticationPresenterFactory
    implements Factory<IdentityAuthenticationPresenter> {
  private final Provider<IdentityContract.Model> modelProvider;

  private final Provider<IdentityContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores all six providers without invoking them. Nothing is created or validated until get()
   * runs.
   */
  public IdentityAuthenticationPresenterFactory(
      Provider<IdentityContract.Model> modelProvider,
      Provider<IdentityContract.View2> viewProvider,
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
  public IdentityAuthenticationPresenter get() {
    // The instance must exist before its members can be assigned, so the constructor call comes
    // first. During construction the four injected members are still unset.
    IdentityAuthenticationPresenter instance = new IdentityAuthenticationPresenter(
       modelProvider.get(), viewProvider.get());
    // The four setters are called in a fixed order with values freshly requested from each
    // provider on this call.
    IdentityAuthenticationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IdentityAuthenticationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IdentityAuthenticationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IdentityAuthenticationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every get() returns a newly constructed presenter, and none is cached here.
    return instance;
  }

  /**
   * Static factory method whose parameters match the constructor's order exactly: model, view,
   * error handler, Application, ImageLoader, AppManager.
   */
  public static IdentityAuthenticationPresenterFactory create(
      Provider<IdentityContract.Model> modelProvider,
      Provider<IdentityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdentityAuthenticationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Plain construction from a model and view. The returned presenter receives none of the member
   * injection that get() performs.
   */
  public static IdentityAuthenticationPresenter newInstance(
      IdentityContract.Model model, IdentityContract.View2 view) {
    return new IdentityAuthenticationPresenter(model, view);
  }
}
