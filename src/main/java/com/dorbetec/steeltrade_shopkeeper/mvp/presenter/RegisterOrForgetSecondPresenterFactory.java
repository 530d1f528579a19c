/*
 * Creates RegisterOrForgetSecondPresenter objects wired to LoginContract3's LoginModel2 and
 * LoginView. Its get() takes one model and one view from their providers and constructs the
 * presenter. It then writes the error handler, application, image loader and app manager into it
 * using RegisterOrForgetSecondPresenterMembersInjector's static setters. create returns a new
 * factory around the same six providers, and newInstance returns a presenter built from given
 * values without those four writes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterOrForgetSecondPresenterFactory implements Factory<RegisterOrForgetSecondPresenter> {
  private final Provider<LoginContract3.LoginModel2> modelProvider;

  /**
   * The view type here is LoginContract3.LoginView, so the bound view must implement that
   * interface and not another contract's view.
   */
  private final Provider<LoginContract3.LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterOrForgetSecondPresenterFactory(
      Provider<LoginContract3.LoginModel2> modelProvider,
      Provider<LoginContract3.LoginView> viewProvider,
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
  public RegisterOrForgetSecondPresenter get() {
    // Each get() pulls a value from every provider, and this factory does not cache the presenter
    // it builds.
    RegisterOrForgetSecondPresenter instance = new RegisterOrForgetSecondPresenter(modelProvider.get(), viewProvider.get());
    RegisterOrForgetSecondPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterOrForgetSecondPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterOrForgetSecondPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // appManager is set last; until this line returns the instance is only partly filled, and it
    // is not handed out before then.
    RegisterOrForgetSecondPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RegisterOrForgetSecondPresenterFactory create(
      Provider<LoginContract3.LoginModel2> modelProvider,
      Provider<LoginContract3.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterOrForgetSecondPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Gives a presenter with constructor state only; the four fields must be injected separately if
   * they are needed.
   */
  public static RegisterOrForgetSecondPresenter newInstance(LoginContract3.LoginModel2 model, LoginContract3.LoginView view) {
    return new RegisterOrForgetSecondPresenter(model, view);
  }
}
