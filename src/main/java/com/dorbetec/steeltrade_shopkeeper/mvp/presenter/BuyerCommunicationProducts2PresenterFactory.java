/*
 * Creates BuyerCommunicationProducts2Presenter instances on Dagger's behalf. get() passes a
 * MyResourceContract model and view from their providers into the constructor. It then hands the
 * RxErrorHandler, Application, ImageLoader and AppManager to
 * BuyerCommunicationProducts2PresenterMembersInjector's static setters, in that order. The six
 * providers are fixed at construction through the constructor or create(), and newInstance() skips
 * the member step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MyResourceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class BuyerCommunicationProducts2PresenterFactory
    implements Factory<BuyerCommunicationProducts2Presenter> {
  /**
   * The six provider fields are final and are read only inside get(), never while the factory is
   * being built.
   */
  private final Provider<MyResourceContract.MyResourceModel> modelProvider;

  private final Provider<MyResourceContract.MyResourceView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuyerCommunicationProducts2PresenterFactory(
      Provider<MyResourceContract.MyResourceModel> modelProvider,
      Provider<MyResourceContract.MyResourceView> viewProvider,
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
  public BuyerCommunicationProducts2Presenter get() {
    // The presenter has to exist before any field can be set, which is why the constructor call
    // precedes the four setter calls. Code in the presenter's constructor cannot see those members
    // yet.
    BuyerCommunicationProducts2Presenter instance = new BuyerCommunicationProducts2Presenter(
       modelProvider.get(), viewProvider.get());
    BuyerCommunicationProducts2PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BuyerCommunicationProducts2PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BuyerCommunicationProducts2PresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BuyerCommunicationProducts2PresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new object is returned per call, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static form of the constructor with the same argument order: model, view, error handler,
   * Application, ImageLoader, AppManager.
   */
  public static BuyerCommunicationProducts2PresenterFactory create(
      Provider<MyResourceContract.MyResourceModel> modelProvider,
      Provider<MyResourceContract.MyResourceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuyerCommunicationProducts2PresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the two constructor arguments are used here. The returned presenter therefore lacks the
   * error handler, Application, ImageLoader and AppManager that get() would inject.
   */
  public static BuyerCommunicationProducts2Presenter newInstance(
      MyResourceContract.MyResourceModel model, MyResourceContract.MyResourceView view) {
    return new BuyerCommunicationProducts2Presenter(model, view);
  }
}
