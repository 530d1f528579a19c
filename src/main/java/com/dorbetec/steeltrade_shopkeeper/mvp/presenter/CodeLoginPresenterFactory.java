package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new CodeLoginPresenter on each get(). Model and view are fetched from their providers
 * on every call.
 */
public final class CodeLoginPresenterFactory implements Factory<CodeLoginPresenter> {
  private final Provider<LoginContract2.LoginModel2> modelProvider;

  private final Provider<LoginContract2.LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  public CodeLoginPresenterFactory(
      Provider<LoginContract2.LoginModel2> modelProvider,
      Provider<LoginContract2.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CodeLoginPresenter get() {
    // Construction comes first and field injection second. The CodeLoginPresenter constructor runs
    // before errorHandler, application, imageLoader and appManager are assigned, so it must not
    // depend on them.
    CodeLoginPresenter instance =
        new CodeLoginPresenter(modelProvider.get(), viewProvider.get());
    // Uses the static helpers of CodeLoginPresenter_MembersInjector, so no injector instance is
    // created here. Their order matches the order used for member injection.
    CodeLoginPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    CodeLoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CodeLoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CodeLoginPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static CodeLoginPresenterFactory create(
      Provider<LoginContract2.LoginModel2> modelProvider,
      Provider<LoginContract2.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    return new CodeLoginPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs without injecting the four fields. Anything built this way needs them supplied
   * separately, otherwise they remain unset.
   */
  public static CodeLoginPresenter newCodeLoginPresenter(
      LoginContract2.LoginModel2 model, LoginContract2.LoginView rootView) {
    return new CodeLoginPresenter(model, rootView);
  }
}
