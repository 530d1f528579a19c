/*
 * Produces ShareEEditSkillPresenter instances for Dagger from the SkillContract model and View2
 * and four framework providers. get constructs the presenter from the contract pair. It then calls
 * the injectM-prefixed setters of ShareEEditSkillPresenterMembersInjector to assign the error
 * handler, Application, image loader and app manager. Each get resolves every provider again and
 * returns a new presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SkillContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEEditSkillPresenterFactory implements Factory<ShareEEditSkillPresenter> {
    /**
     * Paired with viewProvider for construction; the other providers feed the setters only.
     */
    private final Provider<SkillContract.Model> modelProvider;

    private final Provider<SkillContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Retains the providers; no lookup is performed during construction.
     */
    public ShareEEditSkillPresenterFactory(Provider<SkillContract.Model> modelProvider, Provider<SkillContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a fresh factory holding exactly the providers passed in.
     */
    public static ShareEEditSkillPresenterFactory create(Provider<SkillContract.Model> modelProvider, Provider<SkillContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ShareEEditSkillPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The SkillContract Model goes first and View2 second; no field injection occurs here.
     */
    public static ShareEEditSkillPresenter newInstance(SkillContract.Model view, SkillContract.View2 model) {
        return new ShareEEditSkillPresenter(view, model);
    }

    @Override
    public ShareEEditSkillPresenter get() {
        // The presenter is constructed before the setters run, so it cannot rely on the four
        // injected fields in its constructor.
        ShareEEditSkillPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // The setter names in this injector carry an M prefix; renaming them requires changing
        // these four calls to match.
        ShareEEditSkillPresenterMembersInjector.injectMErrorHandler(presenter, errorHandlerProvider.get());
        ShareEEditSkillPresenterMembersInjector.injectMApplication(presenter, applicationProvider.get());
        ShareEEditSkillPresenterMembersInjector.injectMImageLoader(presenter, imageLoaderProvider.get());
        ShareEEditSkillPresenterMembersInjector.injectMAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
