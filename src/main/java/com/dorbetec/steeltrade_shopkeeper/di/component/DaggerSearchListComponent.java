/*
 * Supplies SearchListFragment with its presenter through a chain of providers. builder() accepts
 * an AppComponent and a ProductListContract.View2, and build() refuses to proceed unless both are
 * present. initialize() connects AppComponent lookups to a cached SearchListModel provider and
 * then to a cached SearchListPresenter provider, which also takes the view. inject() fetches the
 * presenter and sets it on the fragment through BaseFragment_MembersInjector. The model and
 * presenter live as long as the component, so each new component starts with fresh ones.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SearchListModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SearchListModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SearchListPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SearchListPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SearchListFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : SearchListFragment 的依赖注入组件
 * </pre>
 */
public final class DaggerSearchListComponent implements SearchListComponent {
    /**
     * The AppComponent-backed providers keep only the component reference and ask it for their
     * service on each get().
     */
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Cached by DoubleCheck: the first request creates the SearchListModel, and every later
     * request returns it.
     */
    private Provider<SearchListModel> searchListModelProvider;
    /**
     * Provides the view handed to the builder itself, unchanged, on every get().
     */
    private Provider<ProductListContract.View2> searchListModule;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached like the model, so all injections through this component share one presenter.
     */
    private Provider<SearchListPresenter> searchListPresenterProvider;

    private DaggerSearchListComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order is required: the model provider is built from the three providers before it, and
     * the presenter provider from the model, the view and the three after it. Each input must be
     * assigned first. No AppComponent method is called until a get() runs.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.searchListModelProvider = dagger.internal.DoubleCheck.provider(SearchListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.searchListModule = InstanceFactory.create(builder.searchListModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The first get() creates the presenter from the cached model, the view and fresh
        // AppComponent lookups of four services. Later calls return that presenter.
        this.searchListPresenterProvider = dagger.internal.DoubleCheck.provider(SearchListPresenterFactory.create((Provider) searchListModelProvider, searchListModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SearchListFragment fragment) {
        injectSearchListFragment(fragment);
    }

    /**
     * Uses the fragment injector rather than the activity one. The first call here is what creates
     * the model and presenter.
     */
    private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, searchListPresenterProvider.get());
        return instance;
    }

    /**
     * Setters throw NullPointerException on null right away, and a second call to one replaces the
     * earlier value. Unset values surface only in build().
     */
    private static final class Builder implements SearchListComponent.Builder {
        private AppComponent appComponent;

        private ProductListContract.View2 searchListModule;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder searchListModule(ProductListContract.View2 searchListModule) {
            this.searchListModule = Preconditions.checkNotNull(searchListModule);
            return this;
        }

        @Override
        public SearchListComponent build() {
            // appComponent is checked before the view, so with both unset the error names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (searchListModule == null) {
                throw new IllegalStateException(ProductListContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchListComponent(this);
        }
    }

    /**
     * Each get() calls appComponent.application() again without caching. A null result becomes a
     * NullPointerException with the fixed message, as in the five providers below.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The error handler, image loader and app manager reach only the presenter factory. The model
     * uses the repository manager, Gson and Application.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
