/*
 * Makes MsgPresenter instances tied to MessageCountContract's model and view. Every get() creates
 * a presenter from the model and view providers. It then calls MsgPresenter_MembersInjector four
 * times, setting the error handler, application, image loader and app manager before returning the
 * presenter. create() wraps the constructor, and newPresenter() builds a presenter without those
 * four steps.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageCountContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One factory instance can be reused for any number of presenters; its six fields never change
 * after construction.
 */
public final class MsgPresenterFactory implements Factory<MsgPresenter> {
    private final Provider<MessageCountContract.MessageCountModel> modelProvider;

    private final Provider<MessageCountContract.MessageCountView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MsgPresenterFactory(Provider<MessageCountContract.MessageCountModel> modelProvider, Provider<MessageCountContract.MessageCountView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MsgPresenter get() {
        // Construction must finish before the injections below, which need an existing instance to
        // write into.
        MsgPresenter instance = new MsgPresenter(modelProvider.get(), viewProvider.get());
        MsgPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        MsgPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MsgPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MsgPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is returned only after all four injections succeed; if any provider
        // throws, the caller gets no presenter.
        return instance;
    }

    public static MsgPresenterFactory create(Provider<MessageCountContract.MessageCountModel> modelProvider, Provider<MessageCountContract.MessageCountView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MsgPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter built with the model and view only.
     */
    public static MsgPresenter newPresenter(MessageCountContract.MessageCountModel model, MessageCountContract.MessageCountView view) {
        return new MsgPresenter(model, view);
    }
}
