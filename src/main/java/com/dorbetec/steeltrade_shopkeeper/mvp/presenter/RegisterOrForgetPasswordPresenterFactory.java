/*
 * Builds RegisterOrForgetPasswordPresenter objects for Dagger from the PhoneBindContract model and
 * view providers plus four framework providers. get constructs the presenter with the
 * PhoneBindModel and PhoneBindView. It then injects the RxErrorHandler, Application, ImageLoader
 * and AppManager via RegisterOrForgetPasswordPresenterMembersInjector. No presenter is cached by
 * the factory; its only state is the six providers captured at construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PhoneBindContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterOrForgetPasswordPresenterFactory implements Factory<RegisterOrForgetPasswordPresenter> {
    /**
     * Supplies the first constructor argument; viewProvider supplies the second.
     */
    private final Provider<PhoneBindContract.PhoneBindModel> modelProvider;

    private final Provider<PhoneBindContract.PhoneBindView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers; because nothing is resolved here, dependency failures surface only
     * when get runs.
     */
    public RegisterOrForgetPasswordPresenterFactory(Provider<PhoneBindContract.PhoneBindModel> modelProvider, Provider<PhoneBindContract.PhoneBindView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory method that forwards its six providers unchanged to the constructor.
     */
    public static RegisterOrForgetPasswordPresenterFactory create(Provider<PhoneBindContract.PhoneBindModel> modelProvider, Provider<PhoneBindContract.PhoneBindView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RegisterOrForgetPasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Passes the phone-bind model first and the phone-bind view second to the presenter
     * constructor and skips field injection, so callers must set the four fields if they need
     * them.
     */
    public static RegisterOrForgetPasswordPresenter newInstance(PhoneBindContract.PhoneBindModel view, PhoneBindContract.PhoneBindView model) {
        return new RegisterOrForgetPasswordPresenter(view, model);
    }

    @Override
    public RegisterOrForgetPasswordPresenter get() {
        // Construction happens before the four fields are assigned, so the constructor sees them
        // unset.
        RegisterOrForgetPasswordPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // Each injection resolves its provider once; if one throws, later fields are skipped and
        // get returns nothing.
        RegisterOrForgetPasswordPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        RegisterOrForgetPasswordPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        RegisterOrForgetPasswordPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        RegisterOrForgetPasswordPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
