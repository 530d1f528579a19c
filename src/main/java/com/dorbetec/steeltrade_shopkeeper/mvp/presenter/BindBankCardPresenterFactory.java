/*
 * Builds BindBankCardPresenter objects on demand for Dagger. The constructor or create stores six
 * providers. Each get call first pulls a model and a view into the presenter constructor. It then
 * pulls an error handler, Application, ImageLoader and AppManager and passes each to the matching
 * static method of BindBankCardPresenter_MembersInjector. newInstance skips the providers and
 * those four hand-offs. The providers are the only state kept, so every get returns a separate
 * presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BankCardContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindBankCardPresenterFactory implements Factory<BindBankCardPresenter> {
    /**
     * The model and view providers feed the presenter constructor; the other four are read only
     * after the presenter exists.
     */
    private final Provider<BankCardContract2.Model> modelProvider;
    private final Provider<BankCardContract2.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without null checks, so a null provider shows up as a
     * NullPointerException only when get reaches it.
     */
    public BindBankCardPresenterFactory(Provider<BankCardContract2.Model> modelProvider, Provider<BankCardContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BindBankCardPresenter get() {
        // Java evaluates arguments left to right, so the model provider is always asked before the
        // view provider.
        BindBankCardPresenter instance = new BindBankCardPresenter(this.modelProvider.get(), this.viewProvider.get());
        // These four calls run after the constructor returns, so none of their values can be seen
        // during construction. If any provider throws, the later ones are not called and no
        // presenter is returned.
        BindBankCardPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        BindBankCardPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        BindBankCardPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        BindBankCardPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static BindBankCardPresenterFactory create(Provider<BankCardContract2.Model> modelProvider, Provider<BankCardContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BindBankCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static BindBankCardPresenter newInstance(BankCardContract2.Model model, BankCardContract2.View2 view) {
        return new BindBankCardPresenter(model, view);
    }
}
