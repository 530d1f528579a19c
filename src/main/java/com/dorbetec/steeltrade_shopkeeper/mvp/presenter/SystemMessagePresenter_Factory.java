/*
 * Creates SystemMessagePresenter objects for the injection graph. get() fetches a MessageModel and
 * a MessageView, passes both to the constructor, and then writes four more dependencies through
 * SystemMessagePresenterMembersInjector. Six providers are held, two for construction and four for
 * later field writes. create wraps the constructor, and newInstance builds a presenter with no
 * provider involved.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() produces a separate SystemMessagePresenter. The constructor receives the model and
 * view, and ShopNameUpdatePresenter's pattern repeats here: four more fields are written afterward
 * via SystemMessagePresenterMembersInjector.
 */
public final class SystemMessagePresenter_Factory implements Factory<SystemMessagePresenter> {
  /**
   * Model and view providers, the only ones consumed by the SystemMessagePresenter constructor.
   */
  private final Provider<MessageContract2.MessageModel> modelProvider;

  private final Provider<MessageContract2.MessageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemMessagePresenter_Factory(Provider<MessageContract2.MessageModel> modelProvider,
      Provider<MessageContract2.MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SystemMessagePresenter get() {
    // Arguments are evaluated left to right, so the model provider is called before the view
    // provider. The constructor finishes before any injected field is written.
    SystemMessagePresenter instance = new SystemMessagePresenter(modelProvider.get(), viewProvider.get());
    // Each setter call fetches its value just before writing. An exception here or below
    // propagates out of get(), and the instance is dropped.
    SystemMessagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SystemMessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SystemMessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SystemMessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only once all four setters have finished.
    return instance;
  }

  /**
   * Equivalent to the constructor, and no provider is read here. The returned factory reads all
   * six providers again on every get().
   */
  public static SystemMessagePresenter_Factory create(
      Provider<MessageContract2.MessageModel> modelProvider,
      Provider<MessageContract2.MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SystemMessagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only model and view are set. Call the SystemMessagePresenterMembersInjector methods before
   * the presenter uses the other members.
   */
  public static SystemMessagePresenter newInstance(MessageContract2.MessageModel model,
      MessageContract2.MessageView view) {
    return new SystemMessagePresenter(model, view);
  }
}
