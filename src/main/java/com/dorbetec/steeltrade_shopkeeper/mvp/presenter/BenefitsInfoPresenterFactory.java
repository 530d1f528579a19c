package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractB;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a brand-new BenefitsInfoPresenter. Nothing is cached here, so any sharing has to come
 * from the providers themselves.
 */
public final class BenefitsInfoPresenterFactory implements Factory<BenefitsInfoPresenter> {
  private final Provider<EmptyContractB.Model> modelProvider;

  private final Provider<EmptyContractB.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BenefitsInfoPresenterFactory(
      Provider<EmptyContractB.Model> modelProvider,
      Provider<EmptyContractB.View2> viewProvider,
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
  public BenefitsInfoPresenter get() {
    // The constructor runs before any of the four fields below are set. Code in BenefitsInfoPresenter's
    // constructor therefore cannot rely on them.
    BenefitsInfoPresenter instance = new BenefitsInfoPresenter(modelProvider.get(), viewProvider.get());
    // Calls the static setters of BenefitsInfoPresenterMembersInjector directly, so no injector object is
    // created for each presenter.
    BenefitsInfoPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    BenefitsInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BenefitsInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BenefitsInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BenefitsInfoPresenterFactory create(
      Provider<EmptyContractB.Model> modelProvider,
      Provider<EmptyContractB.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BenefitsInfoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
