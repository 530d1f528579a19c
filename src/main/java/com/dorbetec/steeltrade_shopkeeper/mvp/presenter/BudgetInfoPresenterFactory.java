/*
 * Produces a wired BudgetInfoPresenter for Dagger. The model and view, typed by GenericContract,
 * are resolved first and passed to the presenter's constructor. The other four dependencies are
 * resolved afterwards and assigned through the static methods of
 * BudgetInfoPresenterMembersInjector. All six providers are captured once when the factory is
 * built and reused by every get() call.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.GenericContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BudgetInfoPresenterFactory implements Factory<BudgetInfoPresenter> {
    private final Provider<GenericContract.GenericModel> modelProvider;

    private final Provider<GenericContract.GenericView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No argument is checked here; a null provider fails only later, inside get(), with a
     * NullPointerException.
     */
    public BudgetInfoPresenterFactory(Provider<GenericContract.GenericModel> modelProvider,
            Provider<GenericContract.GenericView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards the six providers unchanged and in the same order to the constructor.
     */
    public static BudgetInfoPresenterFactory create(
            Provider<GenericContract.GenericModel> modelProvider,
            Provider<GenericContract.GenericView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new BudgetInfoPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Each call builds a new presenter, since newInstance always invokes the constructor. The
     * providers are each queried once per call, in this order: model, view, error handler,
     * application, image loader, app manager.
     */
    @Override
    public BudgetInfoPresenter get() {
        BudgetInfoPresenter budgetInfoPresenter =
                newInstance(modelProvider.get(), viewProvider.get());
        // These run after construction, so the constructor sees none of the four values. They
        // cannot move before newInstance, because until then there is no object to write into.
        BudgetInfoPresenterMembersInjector.injectErrorHandler(budgetInfoPresenter, errorHandlerProvider.get());
        BudgetInfoPresenterMembersInjector.injectApplication(budgetInfoPresenter, applicationProvider.get());
        BudgetInfoPresenterMembersInjector.injectImageLoader(budgetInfoPresenter, imageLoaderProvider.get());
        BudgetInfoPresenterMembersInjector.injectAppManager(budgetInfoPresenter, appManagerProvider.get());
        return budgetInfoPresenter;
    }

    /**
     * Uses no providers at all; this method leaves the four injected dependencies unset, so a
     * direct caller has to supply them.
     */
    public static BudgetInfoPresenter newInstance(GenericContract.GenericModel model,
            GenericContract.GenericView rootView) {
        return new BudgetInfoPresenter(model, rootView);
    }
}
