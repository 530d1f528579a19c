/*
 * Builds the object graph for one DrawerFilterFragment and injects its DrawerFilterPresenter into
 * the fragment. A Builder must receive a ProductCatalogContract.View2 and an AppComponent, and
 * build() fails if either is absent. initialize() creates adapters over the AppComponent's shared
 * objects. It passes three of them to the model factory, then the model, the view and the rest to
 * the presenter factory. Both model and presenter are wrapped in DoubleCheck, so one component
 * instance never creates a second of either.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductCatalogContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.DrawerFilterModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.DrawerFilterModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.DrawerFilterPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.DrawerFilterPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.DrawerFilterFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDrawerFilterComponent implements DrawerFilterComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck defers to the factory on the first get() and returns that same DrawerFilterModel
     * afterwards.
     */
    private Provider<DrawerFilterModel> drawerFilterModelProvider;
    private Provider<ProductCatalogContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized as well: injecting the same fragment twice through one component reuses one
     * presenter, while a new component gives a new presenter.
     */
    private Provider<DrawerFilterPresenter> drawerFilterPresenterProvider;

    /**
     * Reached only from build(), which has already rejected missing inputs.
     */
    private DaggerDrawerFilterComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * A new, independent Builder per call; view(...) and appComponent(...) must both be set before
     * build().
     */
    public static DrawerFilterComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Statement order is required: each create call copies the provider fields as they are at that
     * moment. Moving an assignment below its first use would hand a null provider to a factory,
     * failing only when an object is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.drawerFilterModelProvider = DoubleCheck.provider(DrawerFilterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the non-null view from the builder so it fits the Provider parameter of the
        // presenter factory.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast is what the unchecked suppression above covers. The argument order
        // is model, view, error handler, application, image loader, app manager.
        this.drawerFilterPresenterProvider = DoubleCheck.provider(DrawerFilterPresenterFactory.create((Provider) drawerFilterModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    @Override
    public void inject(DrawerFilterFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The first get() here is where the model and presenter are actually created; the method
     * returns the fragment it was given.
     */
    private DrawerFilterFragment injectFragment(DrawerFilterFragment instance) {
        // Hands the presenter to the base fragment's injected field
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.drawerFilterPresenterProvider.get());
        return instance;
    }

    /**
     * Stores the two inputs until build(); the setters return this, so they can be chained in
     * either order.
     */
    private static final class Builder implements DrawerFilterComponent.Builder {
        private ProductCatalogContract.View2 view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(ProductCatalogContract.View2 view) {
            // A null argument throws NullPointerException immediately and is never stored; a
            // second call overwrites the first value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * When both inputs are missing, the AppComponent check runs first, so that class name
         * appears in the IllegalStateException.
         */
        @Override
        public DrawerFilterComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ProductCatalogContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerDrawerFilterComponent(this);
        }
    }

    /**
     * Each adapter reads its object from the AppComponent on every get() without caching; a null
     * result becomes a NullPointerException with the message shown.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This adapter feeds both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Returns appManager() as it is at call time and rejects null, like the adapters above.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
