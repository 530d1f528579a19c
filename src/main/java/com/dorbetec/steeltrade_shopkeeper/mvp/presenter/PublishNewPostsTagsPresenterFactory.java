/*
 * Provides PublishNewPostsTagsPresenter instances built from TopicContract's TopicModel and
 * TopicView. Its get() method does the work. It resolves the model and view providers for the
 * constructor, then uses PublishNewPostsTagsPresenter_MembersInjector to assign the error handler,
 * application, image loader and app manager from the remaining providers. The static create() and
 * newPresenter() methods give the same factory, or a bare presenter, without needing an instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.TopicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A final class whose only state is six final provider references.
 */
public final class PublishNewPostsTagsPresenterFactory implements Factory<PublishNewPostsTagsPresenter> {
    private final Provider<TopicContract.TopicModel> modelProvider;

    private final Provider<TopicContract.TopicView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PublishNewPostsTagsPresenterFactory(Provider<TopicContract.TopicModel> modelProvider, Provider<TopicContract.TopicView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PublishNewPostsTagsPresenter get() {
        // Both providers are called for every presenter. One presenter's model or view is tied to
        // another's only if the providers themselves return shared objects.
        PublishNewPostsTagsPresenter instance = new PublishNewPostsTagsPresenter(modelProvider.get(), viewProvider.get());
        PublishNewPostsTagsPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        PublishNewPostsTagsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        PublishNewPostsTagsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PublishNewPostsTagsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is returned only after the four injections, so a presenter obtained from
        // get() always has those fields assigned.
        return instance;
    }

    public static PublishNewPostsTagsPresenterFactory create(Provider<TopicContract.TopicModel> modelProvider, Provider<TopicContract.TopicView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PublishNewPostsTagsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only: the four injected fields stay as the constructor leaves them.
     */
    public static PublishNewPostsTagsPresenter newPresenter(TopicContract.TopicModel model, TopicContract.TopicView view) {
        return new PublishNewPostsTagsPresenter(model, view);
    }
}
