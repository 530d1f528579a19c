/*
 * Produces CodeLoginPresenter objects. get() builds one from a LoginModel2 and a LoginView drawn
 * from the first two providers, then passes the new object along with an error handler, the
 * Application, an image loader and an app manager to CodeLoginPresenterMembersInjector. All six
 * providers are fixed when the factory is constructed and are consulted anew on every get(), so
 * each call yields a separate presenter object. create() offers a static route to the factory,
 * while newCodeLoginPresenter() only runs the two-argument constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CodeLoginPresenterFactory implements Factory<CodeLoginPresenter> {
  private final Provider<LoginContract2.LoginModel2> modelProvider;

  private final Provider<LoginContract2.LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CodeLoginPresenterFactory(
      Provider<LoginContract2.LoginModel2> modelProvider,
      Provider<LoginContract2.LoginView> viewProvider,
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
  public CodeLoginPresenter get() {
    // Construction comes first. The four later values are fetched only once the constructor has
    // returned, so nothing in the constructor body can depend on them.
    CodeLoginPresenter instance =
        new CodeLoginPresenter(modelProvider.get(), viewProvider.get());
    // Uses the static helpers of CodeLoginPresenterMembersInjector, so no injector instance is
    // created here. Their order matches the order used for member injection.
    CodeLoginPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    CodeLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CodeLoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CodeLoginPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static CodeLoginPresenterFactory create(
      Provider<LoginContract2.LoginModel2> modelProvider,
      Provider<LoginContract2.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CodeLoginPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static CodeLoginPresenter newCodeLoginPresenter(
      LoginContract2.LoginModel2 model, LoginContract2.LoginView rootView) {
    // Nothing beyond the constructor runs here, so a presenter obtained this way has none of the
    // four values that get() passes on, and the caller must supply them.
    return new CodeLoginPresenter(model, rootView);
  }
}
