package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PostContract;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds InformationDetailsPresenter from a PostContract model and View2, then fills four fields
 * through InformationDetailsPresenterMembersInjector.
 */
public final class InformationDetailsPresenterFactory implements Factory<InformationDetailsPresenter> {
  private final Provider<PostContract.Model> manageModelProvider;

  private final Provider<PostContract.View2> manageViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<e_2> appManagerProvider;

  public InformationDetailsPresenterFactory(
      Provider<PostContract.Model> manageModelProvider,
      Provider<PostContract.View2> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    this.manageModelProvider = manageModelProvider;
    this.manageViewProvider = manageViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Makes a new presenter per call. Whether its dependencies are shared with other presenters is
   * decided by the providers, not here.
   */
  @Override
  public InformationDetailsPresenter get() {
    InformationDetailsPresenter instance =
        newInstance(manageModelProvider.get(), manageViewProvider.get());
    // Must come after newInstance, because the setters need the constructed object. These four
    // fields are therefore unset throughout the constructor.
    InformationDetailsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    InformationDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InformationDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static InformationDetailsPresenterFactory create(
      Provider<PostContract.Model> manageModelProvider,
      Provider<PostContract.View2> manageViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<e_2> appManagerProvider) {
    return new InformationDetailsPresenterFactory(
        manageModelProvider,
        manageViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the constructor only; the returned presenter lacks the four injected fields until they
   * are set elsewhere.
   */
  public static InformationDetailsPresenter newInstance(
      PostContract.Model manageModel, PostContract.View2 manageView) {
    return new InformationDetailsPresenter(manageModel, manageView);
  }
}
