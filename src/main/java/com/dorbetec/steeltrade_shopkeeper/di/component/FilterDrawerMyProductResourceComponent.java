/*
 * Builds the presenter for the filter drawer fragment from services on the app-wide component plus
 * a caller-supplied view, and then writes it into the fragment. Usage runs builder(), then module
 * and appComponent in either order, then build(), then inject. The model and the presenter are
 * each cached per component instance, so repeated inject calls share them. The small nested
 * classes forward to the app component on every get and reject null results.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PagedFilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.FilterDrawerMyProductResourceModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.FilterDrawerMyProductResourceModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FilterDrawerMyProductResourcePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FilterDrawerMyProductResourcePresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerMyProductResourceFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from the app-wide component and injects it into {@link FilterDrawerMyProductResourceFragment}.
 */
public final class FilterDrawerMyProductResourceComponent implements FilterDrawerMyProductResourceComponentBase {
    /**
     * Set once in initialize; the three providers here are passed to the model factory, and
     * applicationProvider also reaches the presenter factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<FilterDrawerMyProductResourceModel> modelProvider;
    /**
     * Wraps the view from Builder.module; every get returns that same object.
     */
    private Provider<PagedFilterDrawerContract.View2> module;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Caches the first presenter it builds, so later gets on this component return it unchanged.
     */
    private Provider<FilterDrawerMyProductResourcePresenter> presenterProvider;

    private FilterDrawerMyProductResourceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new builder each time; build throws until both inputs are present.
     */
    public static FilterDrawerMyProductResourceComponentBase.Builder builder() {
        return new Builder();
    }

    /**
     * Only wiring happens here, since DoubleCheck and the factories postpone construction until
     * the first get. A factory can only receive providers that already exist, which sets the order
     * of these assignments.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory takes the repository manager, Gson and Application providers in that
        // order.
        this.modelProvider = dagger.internal.DoubleCheck.provider(FilterDrawerMyProductResourceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = dagger.internal.InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Positional arguments; they must match the order of the presenter factory's create
        // parameters.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(FilterDrawerMyProductResourcePresenterFactory.create((Provider) modelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(FilterDrawerMyProductResourceFragment filterDrawerMyProductResourceFragment) {
        injectFilterDrawerMyProductResourceFragment(filterDrawerMyProductResourceFragment);
    }

    /**
     * Unlike the activity components, this goes through the base fragment's member injector. The
     * first get here builds the model and the presenter.
     */
    private FilterDrawerMyProductResourceFragment injectFilterDrawerMyProductResourceFragment(FilterDrawerMyProductResourceFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs. Null arguments are refused by the setters, and unset ones are
     * refused by build.
     */
    private static final class Builder implements FilterDrawerMyProductResourceComponentBase.Builder {
        private PagedFilterDrawerContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public FilterDrawerMyProductResourceComponentBase build() {
            // Checked before the view, so with neither set the message names the app component.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(PagedFilterDrawerContract.View2.class.getCanonicalName() + " must be set");
            }
            return new FilterDrawerMyProductResourceComponent(this);
        }

        @Override
        public Builder module(PagedFilterDrawerContract.View2 view) {
            // Passing null throws NullPointerException immediately.
            this.module = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards to appComponent.repositoryManager() on each get, with no caching; a null result
     * throws NullPointerException with the message given.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to the app component's Gson on each get; null throws.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and the presenter factories; each get reads the application again.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches the error handler fresh on every get; null throws.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches the image loader fresh on every get; null throws.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches the app manager fresh on every get; null throws.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
