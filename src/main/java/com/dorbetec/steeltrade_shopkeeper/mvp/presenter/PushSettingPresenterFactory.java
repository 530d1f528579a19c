/*
 * Creates PushSettingPresenter instances wired to the MessageNoticeContract model and view. get()
 * resolves a MessageNoticeModel and a MessageNoticeView for the constructor, then resolves the
 * error handler, Application, ImageLoader and AppManager and passes each to
 * PushSettingPresenterInjector together with the instance. The static create() returns a factory
 * over the same six providers, and newInstance() constructs a presenter from only a model and a
 * view.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageNoticeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushSettingPresenterFactory implements Factory<PushSettingPresenter> {
  /**
   * The provider is kept instead of a model instance, so repeated get() calls go back to it and
   * may get a new model each time.
   */
  private final Provider<MessageNoticeContract.MessageNoticeModel> modelProvider;

  private final Provider<MessageNoticeContract.MessageNoticeView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No argument is checked here; a null provider is only detected when get() calls it and throws a
   * NullPointerException.
   */
  public PushSettingPresenterFactory(Provider<MessageNoticeContract.MessageNoticeModel> modelProvider, Provider<MessageNoticeContract.MessageNoticeView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PushSettingPresenter get() {
    // Constructing with model and view happens first, so the four injected dependencies are not
    // available from this factory while the constructor runs.
    PushSettingPresenter instance = new PushSettingPresenter(modelProvider.get(), viewProvider.get());

    // The four hand-offs follow in this sequence: error handler, Application, ImageLoader,
    // AppManager; each is resolved right before it is passed on.
    PushSettingPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PushSettingPresenterInjector.injectApplication(instance, applicationProvider.get());
    PushSettingPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PushSettingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Behaves like the constructor; it only stores the providers.
   */
  public static PushSettingPresenterFactory create(Provider<MessageNoticeContract.MessageNoticeModel> modelProvider, Provider<MessageNoticeContract.MessageNoticeView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PushSettingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The injector is not called, so the presenter returned here gets no error handler, Application,
   * ImageLoader or AppManager from this method.
   */
  public static PushSettingPresenter newInstance(MessageNoticeContract.MessageNoticeModel model, MessageNoticeContract.MessageNoticeView view) {
    return new PushSettingPresenter(model, view);
  }
}
