/*
 * Builds a MyProductResourcePresenter whenever get is called. It passes a ProxyResourceModel and a
 * ProxyResourceView from their providers to the constructor. It then sets the error handler,
 * Application, image loader and app manager using MyProductResourcePresenterMembersInjector's
 * static methods. The factory holds only providers and no presenter, so each call returns a fresh
 * object. newInstance gives a constructed presenter without those four fields, leaving their
 * injection to the caller.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProxyResourceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Uses 用于创建 {@link MyProductResourcePresenter} 实例对象
 * ================================================
 */
public final class MyProductResourcePresenterFactory implements Factory<MyProductResourcePresenter> {
  /**
   * Stored as given. A null provider is only noticed when get dereferences it.
   */
  private final Provider<ProxyResourceContract.ProxyResourceModel> modelProvider;
  private final Provider<ProxyResourceContract.ProxyResourceView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MyProductResourcePresenterFactory(
      Provider<ProxyResourceContract.ProxyResourceModel> modelProvider,
      Provider<ProxyResourceContract.ProxyResourceView> viewProvider,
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

  @Override
  public MyProductResourcePresenter get() {
    // The model is resolved before the view, in constructor argument order. A failing model
    // provider therefore stops creation before the view provider is queried.
    MyProductResourcePresenter instance =
        new MyProductResourcePresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens strictly after construction. The presenter's constructor must not
    // rely on these fields having been set by this factory.
    MyProductResourcePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyProductResourcePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyProductResourcePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyProductResourcePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Has the same effect as the constructor, offered as a static method.
   */
  public static MyProductResourcePresenterFactory create(
      Provider<ProxyResourceContract.ProxyResourceModel> modelProvider,
      Provider<ProxyResourceContract.ProxyResourceView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return
        new MyProductResourcePresenterFactory(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor-only creation. Apply the MyProductResourcePresenterMembersInjector methods
   * afterwards if the framework fields are needed.
   */
  public static MyProductResourcePresenter newInstance(
      ProxyResourceContract.ProxyResourceModel model, ProxyResourceContract.ProxyResourceView rootView) {
    return new MyProductResourcePresenter(model, rootView);
  }
}
