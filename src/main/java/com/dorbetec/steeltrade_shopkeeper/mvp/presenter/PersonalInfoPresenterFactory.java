/*
 * Supplies PersonalInfoPresenter objects using the AccountSettingsContract model and View2 view.
 * Each get() call resolves the model and view providers to construct the presenter. It then
 * resolves the error handler, Application, ImageLoader and AppManager and passes each, with the
 * instance, to PersonalInfoPresenterInjector. create() yields a factory from six providers, and
 * newInstance() builds a presenter from a model and view without the injector.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountSettingsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresenterFactory implements Factory<PersonalInfoPresenter> {
  /**
   * Holding the provider means each get() call resolves the model again rather than reusing a
   * cached one inside this factory.
   */
  private final Provider<AccountSettingsContract.Model> modelProvider;

  private final Provider<AccountSettingsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider without checks; nothing is resolved at construction, so errors from a
   * provider appear only in get().
   */
  public PersonalInfoPresenterFactory(Provider<AccountSettingsContract.Model> modelProvider, Provider<AccountSettingsContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    // The constructor receives only the model and view; the remaining four dependencies are handed
    // over after it returns.
    PersonalInfoPresenter instance = new PersonalInfoPresenter(modelProvider.get(), viewProvider.get());

    // The injector calls follow the order error handler, Application, ImageLoader, AppManager,
    // each using a value resolved just before its call.
    PersonalInfoPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PersonalInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    PersonalInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PersonalInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it resolves no provider.
   */
  public static PersonalInfoPresenterFactory create(Provider<AccountSettingsContract.Model> modelProvider, Provider<AccountSettingsContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PersonalInfoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No injector call is made, so the returned presenter lacks the four extra dependencies unless
   * the caller sets them.
   */
  public static PersonalInfoPresenter newInstance(AccountSettingsContract.Model model, AccountSettingsContract.View2 view) {
    return new PersonalInfoPresenter(model, view);
  }
}
