/*
 * Supplies PraiseAnalysisPresenter objects wired to StatisticsContract2's Model and View2. Control
 * in get runs in a fixed order. Two provider values go into the constructor, then four provider
 * values go through PraiseAnalysisPresenter_MembersInjector, and then the instance is returned.
 * The six stored providers are the factory's only state, so calls share nothing but what those
 * providers themselves return.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements dagger.internal.Factory for PraiseAnalysisPresenter, so it can stand anywhere a
 * Provider of that presenter is expected.
 */
public final class PraiseAnalysisPresenterFactory implements Factory<PraiseAnalysisPresenter> {
    private final Provider<StatisticsContract2.Model> modelProvider;
    /**
     * A View2 provider, not a plain View, to match the second parameter of the presenter
     * constructor.
     */
    private final Provider<StatisticsContract2.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PraiseAnalysisPresenterFactory(Provider<StatisticsContract2.Model> modelProvider, Provider<StatisticsContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Errors thrown by any provider propagate out of get unchanged; nothing here catches them.
     */
    @Override
    public PraiseAnalysisPresenter get() {
        PraiseAnalysisPresenter instance = new PraiseAnalysisPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The error handler is fetched and handed off before the Application, ImageLoader and
        // AppManager. Reordering these lines changes which providers run when an earlier one
        // fails.
        PraiseAnalysisPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PraiseAnalysisPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        PraiseAnalysisPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        PraiseAnalysisPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to the public constructor; either can be used to build the factory.
     */
    public static PraiseAnalysisPresenterFactory create(Provider<StatisticsContract2.Model> modelProvider, Provider<StatisticsContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PraiseAnalysisPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Construction only: none of the four later hand-offs that get performs happen here.
     */
    public static PraiseAnalysisPresenter newInstance(StatisticsContract2.Model model, StatisticsContract2.View2 view) {
        return new PraiseAnalysisPresenter(model, view);
    }
}
