/*
 * Builds AboutPresenter objects from six providers. The model and view go into the constructor.
 * The error handler, application, ImageLoader and AppManager are then written into fields through
 * the static setters of AboutPresenterMembersInjector. Nothing is cached, so every get() call
 * constructs a new presenter and asks all six providers for a value again. create is a static
 * shorthand for the constructor. newInstance builds a presenter from a model and a view alone and
 * performs no field injection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.VersionUpdateContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is the six final providers. They are set once in the constructor and read nowhere
 * but get().
 */
public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final Provider<VersionUpdateContract.Model> modelProvider;

  private final Provider<VersionUpdateContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutPresenterFactory(
      Provider<VersionUpdateContract.Model> modelProvider,
      Provider<VersionUpdateContract.View2> viewProvider,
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
   * The constructor must run first so the setters have an instance to write into. If any provider
   * throws partway through, the partly filled presenter is discarded because the exception leaves
   * before the return.
   */
  @Override
  public AboutPresenter get() {
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    // Relies on the static setters of AboutPresenterMembersInjector, so the field names and
    // visibility there must match this sequence.
    AboutPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AboutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutPresenterFactory create(
      Provider<VersionUpdateContract.Model> modelProvider,
      Provider<VersionUpdateContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The four injected fields are left as the constructor set them. A caller that needs them has to
   * assign them afterwards, for example through the static setters of
   * AboutPresenterMembersInjector.
   */
  public static AboutPresenter newInstance(VersionUpdateContract.Model model, VersionUpdateContract.View2 view) {
    return new AboutPresenter(model, view);
  }
}
