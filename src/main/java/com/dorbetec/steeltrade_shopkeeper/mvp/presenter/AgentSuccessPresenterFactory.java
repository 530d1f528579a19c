/*
 * Supplies AgentSuccessPresenter objects to Dagger, mixing constructor injection with field
 * injection. get() draws a CreativePosterContract model and View2 from their providers for the
 * constructor. It then passes the error handler, Application, ImageLoader and AppManager to
 * AgentSuccessPresenterMembersInjector's static setters. create() wires the six providers, while
 * newInstance() offers construction alone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CreativePosterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class AgentSuccessPresenterFactory
    implements Factory<AgentSuccessPresenter> {
  private final Provider<CreativePosterContract.Model> modelProvider;

  private final Provider<CreativePosterContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. None is called until get(), so building the factory creates no
   * dependencies.
   */
  public AgentSuccessPresenterFactory(
      Provider<CreativePosterContract.Model> modelProvider,
      Provider<CreativePosterContract.View2> viewProvider,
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
  public AgentSuccessPresenter get() {
    // Model and view go first because they are constructor arguments. The four members are set
    // only after construction, so the presenter's constructor runs with them still unset.
    AgentSuccessPresenter instance = new AgentSuccessPresenter(
       modelProvider.get(), viewProvider.get());
    // Each provider is queried afresh on every get() call. Whether presenters share an error
    // handler or loader therefore depends on the provider's own scoping.
    AgentSuccessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgentSuccessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgentSuccessPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgentSuccessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AgentSuccessPresenterFactory create(
      Provider<CreativePosterContract.Model> modelProvider,
      Provider<CreativePosterContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgentSuccessPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs the constructor only. The result gets none of the four setter calls that get() makes, so
   * a caller must fill those members in itself.
   */
  public static AgentSuccessPresenter newInstance(
      CreativePosterContract.Model model, CreativePosterContract.View2 view) {
    return new AgentSuccessPresenter(model, view);
  }
}
