/*
 * Wires ToBeReceivedFragment's dependencies by hand. A Builder takes an AppComponent and an
 * OrderPagingContract.OrderPagingView and will not build without both. initialize sets up
 * forwarding wrappers around the AppComponent, a lazily built and cached ToBeReceivedModel, and a
 * cached ToBeReceivedPresenter fed by that model, the view and four app-wide services. inject then
 * places the presenter into the fragment, so the model and presenter are first created during
 * inject, not during build.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.ToBeReceivedModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ToBeReceivedModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToBeReceivedPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToBeReceivedPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ToBeReceivedFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderPagingContract;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 待收货组件
 * </pre>
 */
public final class ToBeReceivedComponent implements ToBeReceivedComponentApi {
    /**
     * Each wrapper keeps the builder's AppComponent and asks it again on every get; initialize
     * assigns these fields once and nothing reassigns them.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck creates the model on the first get and returns that instance afterwards, so the
     * presenter holds the one shared model.
     */
    private Provider<ToBeReceivedModel> modelProvider;

    /**
     * Returns the view given to setView; that view cannot be null because setView and build both
     * reject a missing view.
     */
    private Provider<OrderPagingContract.OrderPagingView> moduleProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Holds the cached ToBeReceivedPresenter; the first get builds it, and later gets reuse it.
     */
    private Provider<ToBeReceivedPresenter> toBePickedUpPresenterProvider;

    /**
     * Called only from Builder.build after both inputs pass their checks.
     */
    private ToBeReceivedComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Starts a new Builder; separately built components never share a model or presenter.
     */
    public static ToBeReceivedComponentApi.Builder builder() {
        return new Builder();
    }

    /**
     * Only provider objects are made here, and no AppComponent accessor is called until a
     * provider's get runs.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Reads the three wrappers assigned just above; putting this statement before them would
        // pass null fields to the factory.
        this.modelProvider =
                DoubleCheck.provider(
                        ToBeReceivedModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Joins the cached model, the view provider and four AppComponent wrappers, all of which
        // must be assigned before this statement.
        this.toBePickedUpPresenterProvider =
                DoubleCheck.provider(
                        ToBeReceivedPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(ToBeReceivedFragment fragment) {
        // Delegates to the private injector, which writes the presenter into the fragment's field.
        injectToBeReceivedFragment(fragment);
    }

    /**
     * Passes the fragment and the cached presenter to com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter. Injecting a second
     * fragment through this component hands it the same presenter.
     */
    private ToBeReceivedFragment injectToBeReceivedFragment(ToBeReceivedFragment instance) {
        // On the first call this get builds the model and then the presenter, so a null from any
        // AppComponent accessor throws NullPointerException here.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, toBePickedUpPresenterProvider.get());
        return instance;
    }

    /**
     * Keeps the two required inputs; setters may come in any order, and a later call replaces an
     * earlier value.
     */
    private static final class Builder implements ToBeReceivedComponentApi.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private OrderPagingContract.OrderPagingView view;
        @Override
        public ToBeReceivedComponentApi build() {
            // Example: builder().setView(v).build() without an AppComponent ends here with an
            // IllegalStateException naming AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // Example: setting only the AppComponent ends here, with the message naming
            // OrderPagingContract.OrderPagingView.
            if (view == null) {
                throw new IllegalStateException(
                        OrderPagingContract.OrderPagingView.class.getCanonicalName() + " must be set");
            }
            return new ToBeReceivedComponent(this);
        }
        @Override
        public Builder setView(OrderPagingContract.OrderPagingView view) {
            // Null is rejected at once with NullPointerException, so build only ever sees a set
            // view or none.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same null rule as setView, applied before build is reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Like the five wrappers below, forwards to the AppComponent on each get without caching the
     * result.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from the accessor throws NullPointerException with this message instead of
            // passing null on to the model.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
