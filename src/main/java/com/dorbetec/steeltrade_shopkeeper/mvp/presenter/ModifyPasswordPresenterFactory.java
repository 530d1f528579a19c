/*
 * Creates ModifyPasswordPresenter instances by implementing Dagger's Factory over six stored
 * providers. Nothing is resolved when the factory is built. get() pulls the password model and
 * view into the presenter's constructor, then passes the error handler, Application, ImageLoader
 * and AppManager to ModifyPasswordPresenterMembersInjector. The static newInstance performs only
 * the constructor step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PasswordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPasswordPresenterFactory implements Factory<ModifyPasswordPresenter> {
  private final Provider<PasswordContract.PasswordModel> modelProvider;

  private final Provider<PasswordContract.PasswordView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up as a
   * NullPointerException only when get() calls it.
   */
  public ModifyPasswordPresenterFactory(
      Provider<PasswordContract.PasswordModel> modelProvider,
      Provider<PasswordContract.PasswordView> viewProvider,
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

  public static ModifyPasswordPresenterFactory create(
      Provider<PasswordContract.PasswordModel> modelProvider,
      Provider<PasswordContract.PasswordView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyPasswordPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Takes a model and view that are already resolved and sets none of the four injected members,
   * which leaves them for the caller to inject.
   */
  public static ModifyPasswordPresenter newInstance(
      PasswordContract.PasswordModel model, PasswordContract.PasswordView view) {
    return new ModifyPasswordPresenter(model, view);
  }

  @Override
  public ModifyPasswordPresenter get() {
    // The constructor needs the model and view, so those two providers are called first, and the
    // presenter exists before any member is injected.
    ModifyPasswordPresenter instance =
        new ModifyPasswordPresenter(modelProvider.get(), viewProvider.get());
    // The remaining members go in a fixed order: error handler, application, image loader, app
    // manager. Each provider is queried just before its value is set.
    ModifyPasswordPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ModifyPasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ModifyPasswordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModifyPasswordPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // Every call returns a newly constructed presenter, and the factory keeps no instance between
    // calls.
    return instance;
  }
}
