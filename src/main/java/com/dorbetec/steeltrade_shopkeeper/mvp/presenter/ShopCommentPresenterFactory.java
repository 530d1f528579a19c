/*
 * Supplies ShopCommentPresenter objects built on CommentListContract2. get constructs the
 * presenter from the CommentListModel and CommentListView providers. It then sets four framework
 * services on the presenter through ShopCommentPresenterMembersInjector's static setters: error
 * handler, Application, image loader and app manager. The factory holds only providers, so every
 * request resolves all six dependencies anew and returns a separate presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommentListContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopCommentPresenterFactory implements Factory<ShopCommentPresenter> {
    /**
     * Resolved per get and passed first into the constructor.
     */
    private final Provider<CommentListContract2.CommentListModel> modelProvider;

    private final Provider<CommentListContract2.CommentListView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers; nothing is resolved until a presenter is requested.
     */
    public ShopCommentPresenterFactory(Provider<CommentListContract2.CommentListModel> modelProvider, Provider<CommentListContract2.CommentListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creator returning a factory around the supplied providers.
     */
    public static ShopCommentPresenterFactory create(Provider<CommentListContract2.CommentListModel> modelProvider, Provider<CommentListContract2.CommentListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ShopCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Passes the comment-list model first and the comment-list view second to the constructor; the
     * four framework fields are left unset.
     */
    public static ShopCommentPresenter newInstance(CommentListContract2.CommentListModel view, CommentListContract2.CommentListView model) {
        return new ShopCommentPresenter(view, model);
    }

    @Override
    public ShopCommentPresenter get() {
        // Constructor runs first with only the contract pair, before any framework field is
        // filled.
        ShopCommentPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // Each setter writes one field from one provider lookup; a throwing provider abandons the
        // presenter mid-injection.
        ShopCommentPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ShopCommentPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        ShopCommentPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        ShopCommentPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
