/*
 * Produces ConversationPresenter objects for Dagger. Each get() call builds one presenter from a
 * UserInfoContract model and View2. It then fills in the error handler, Application, ImageLoader
 * and AppManager through ConversationPresenterMembersInjector's static setters. create() and the
 * constructor capture the six providers, and newInstance() is construction without the setters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.UserInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class ConversationPresenterFactory implements Factory<ConversationPresenter> {
  private final Provider<UserInfoContract.Model> modelProvider;

  private final Provider<UserInfoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given without calling or checking them. A null provider would throw a
   * NullPointerException only when get() calls it.
   */
  public ConversationPresenterFactory(
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View2> viewProvider,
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
  public ConversationPresenter get() {
    // Constructor arguments are resolved first, since the setters below need an existing instance
    // to write into.
    ConversationPresenter instance = new ConversationPresenter(
       modelProvider.get(), viewProvider.get());
    // Each provider's get() runs on every call, so two presenters share a dependency only if its
    // provider returns the same object.
    ConversationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConversationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConversationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ConversationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A fresh presenter is returned each time, and this factory holds no reference to it.
    return instance;
  }

  public static ConversationPresenterFactory create(
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConversationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs without the member step, leaving the four injected members for the caller to
   * provide.
   */
  public static ConversationPresenter newInstance(
      UserInfoContract.Model model, UserInfoContract.View2 view) {
    return new ConversationPresenter(model, view);
  }
}
