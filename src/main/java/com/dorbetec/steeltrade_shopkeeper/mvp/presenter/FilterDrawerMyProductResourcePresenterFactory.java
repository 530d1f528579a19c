/*
 * Supplies FilterDrawerMyProductResourcePresenter instances wired to a PagedFilterDrawerContract
 * Model and View2. Each get() call builds a new presenter from the model and view providers. It
 * then sets the presenter's error handler, application, image loader and app manager through
 * FilterDrawerMyProductResourcePresenterMembersInjector's static setters. create only wraps the
 * constructor, and newInstance gives a presenter with just its constructor arguments.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PagedFilterDrawerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilterDrawerMyProductResourcePresenterFactory implements Factory<FilterDrawerMyProductResourcePresenter> {
  /**
   * Held as a provider so each get() asks for a model at that moment; whether the same model is
   * reused across presenters depends on its binding.
   */
  private final Provider<PagedFilterDrawerContract.Model> modelProvider;

  private final Provider<PagedFilterDrawerContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FilterDrawerMyProductResourcePresenterFactory(
      Provider<PagedFilterDrawerContract.Model> modelProvider,
      Provider<PagedFilterDrawerContract.View2> viewProvider,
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
  public FilterDrawerMyProductResourcePresenter get() {
    // The model is fetched before the view because Java evaluates arguments left to right, so a
    // provider with side effects sees that order.
    FilterDrawerMyProductResourcePresenter instance = new FilterDrawerMyProductResourcePresenter(modelProvider.get(), viewProvider.get());
    // These setters run after construction, so the presenter's constructor cannot use the four
    // framework fields; anything needing them has to run in methods called later.
    FilterDrawerMyProductResourcePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FilterDrawerMyProductResourcePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FilterDrawerMyProductResourcePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FilterDrawerMyProductResourcePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FilterDrawerMyProductResourcePresenterFactory create(
      Provider<PagedFilterDrawerContract.Model> modelProvider,
      Provider<PagedFilterDrawerContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FilterDrawerMyProductResourcePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Unlike get(), this method leaves the framework fields unset.
   */
  public static FilterDrawerMyProductResourcePresenter newInstance(PagedFilterDrawerContract.Model model, PagedFilterDrawerContract.View2 view) {
    return new FilterDrawerMyProductResourcePresenter(model, view);
  }
}
