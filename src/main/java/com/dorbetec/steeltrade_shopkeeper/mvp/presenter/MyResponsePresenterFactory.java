/*
 * Constructs MyResponsePresenter objects from MyReplyContract's MyReplyModel and MyReplyView. get
 * is the only place work happens. It creates the presenter from the model and view providers, then
 * passes four further provider values to MyResponsePresenter_MembersInjector, one static call per
 * value, and returns the presenter. create mirrors the constructor, and newInstance builds a
 * presenter without any provider.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MyReplyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyResponsePresenterFactory implements Factory<MyResponsePresenter> {
    /**
     * The model provider's type must match the first parameter of the MyResponsePresenter
     * constructor used in get and newInstance.
     */
    private final Provider<MyReplyContract.MyReplyModel> modelProvider;
    private final Provider<MyReplyContract.MyReplyView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyResponsePresenterFactory(Provider<MyReplyContract.MyReplyModel> modelProvider, Provider<MyReplyContract.MyReplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * A presenter is built fresh on every call; this factory does not remember earlier results.
     */
    @Override
    public MyResponsePresenter get() {
        // Construction comes first because the injector calls below need an existing instance to
        // receive the values.
        MyResponsePresenter instance = new MyResponsePresenter(this.modelProvider.get(), this.viewProvider.get());
        MyResponsePresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        MyResponsePresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        MyResponsePresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        // AppManager is handed off last; if its provider throws, the three earlier hand-offs have
        // already happened, but the presenter is discarded.
        MyResponsePresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Returns a new factory each time it is called; two factories from the same providers behave
     * the same way.
     */
    public static MyResponsePresenterFactory create(Provider<MyReplyContract.MyReplyModel> modelProvider, Provider<MyReplyContract.MyReplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyResponsePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Takes the model and view directly, so it can run without a provider graph.
     */
    public static MyResponsePresenter newInstance(MyReplyContract.MyReplyModel model, MyReplyContract.MyReplyView view) {
        return new MyResponsePresenter(model, view);
    }
}
