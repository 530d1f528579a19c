/*
 * Supplies Dagger with ShareEEditEducationalPresenter objects built in two stages. First the
 * constructor receives an EducationContract model and view, taken from their providers in that
 * order. Then ShareEEditEducationalPresenterMembersInjector's static setters assign the
 * RxErrorHandler, the Application, the ImageLoader and the AppManager. create returns a new
 * factory over the six providers. newInstance covers only the constructor stage.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EducationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEEditEducationalPresenterFactory implements Factory<ShareEEditEducationalPresenter> {
  private final Provider<EducationContract.Model> modelProvider;

  private final Provider<EducationContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only records the six providers; no value is requested until get is called.
   */
  public ShareEEditEducationalPresenterFactory(Provider<EducationContract.Model> modelProvider,
      Provider<EducationContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ShareEEditEducationalPresenter get() {
    // A new presenter is made on every get call, because new runs each time and the factory caches
    // nothing.
    ShareEEditEducationalPresenter instance = new ShareEEditEducationalPresenter(modelProvider.get(), rootViewProvider.get());
    // These four values are set after the constructor returns, so the constructor cannot read
    // them. If one provider throws, get fails and the object is discarded.
    ShareEEditEducationalPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShareEEditEducationalPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShareEEditEducationalPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    ShareEEditEducationalPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    // The returned presenter has both constructor values and all four fields set.
    return instance;
  }

  public static ShareEEditEducationalPresenterFactory create(
      Provider<EducationContract.Model> modelProvider,
      Provider<EducationContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ShareEEditEducationalPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor; errorHandler, application, imageLoader and appManager remain unset
   * here.
   */
  public static ShareEEditEducationalPresenter newInstance(EducationContract.Model model,
      EducationContract.View2 rootView) {
    return new ShareEEditEducationalPresenter(model, rootView);
  }
}
