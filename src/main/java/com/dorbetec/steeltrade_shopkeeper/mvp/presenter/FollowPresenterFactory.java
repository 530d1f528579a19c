/*
 * Creates FollowPresenter instances for Dagger, wiring a DefaultContract model and view through
 * the constructor and then four shared services through FollowPresenterMembersInjector. get() is
 * the full path: construct, then inject error handler, Application, image loader and app manager
 * in that sequence. newInstance() stops after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DefaultContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowPresenterFactory implements Factory<FollowPresenter> {
    /**
     * Read on each get() to obtain the DefaultModel handed to the presenter's constructor.
     */
    private final Provider<DefaultContract.DefaultModel> modelProvider;
    private final Provider<DefaultContract.DefaultView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FollowPresenterFactory(Provider<DefaultContract.DefaultModel> modelProvider, Provider<DefaultContract.DefaultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FollowPresenter get() {
        // Each call allocates a new FollowPresenter, so callers wanting one shared presenter must
        // rely on scoping outside this class.
        FollowPresenter instance = new FollowPresenter(modelProvider.get(), viewProvider.get());
        // Every remaining provider is queried once here per get(), immediately after construction
        // and before the presenter is returned.
        FollowPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FollowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FollowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FollowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the given providers in a new factory; calling it twice gives two separate factories.
     */
    public static FollowPresenterFactory create(Provider<DefaultContract.DefaultModel> modelProvider, Provider<DefaultContract.DefaultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FollowPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls only the constructor, so the four members set by get() are not provided on this route.
     */
    public static FollowPresenter newInstance(DefaultContract.DefaultModel model, DefaultContract.DefaultView rootView) {
        return new FollowPresenter(model, rootView);
    }
}
