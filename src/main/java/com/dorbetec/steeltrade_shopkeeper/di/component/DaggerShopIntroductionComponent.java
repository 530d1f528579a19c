/*
 * Connects ShopIntroductionActivity to a ShopIntroductionPresenter through providers built from an
 * AppComponent and a ShopIntroductionContract.View2. The builder must be given both values before
 * build() creates the component. initialize() stacks AppComponent lookups under a cached
 * ShopIntroductionModel provider. That provider, together with the view and the remaining
 * services, sits under a cached presenter provider. inject() takes the presenter from that
 * provider and places it in the activity. Because caching is per component, injecting twice
 * through one component yields the same presenter, and a new component builds a new one.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopIntroductionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopIntroductionModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopIntroductionModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopIntroductionPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopIntroductionPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopIntroductionActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : ShopIntroductionActivity 的依赖注入组件
 * </pre>
 */
public final class DaggerShopIntroductionComponent implements ShopIntroductionComponent {
    /**
     * These six lookup providers store just the AppComponent and query it on every get(). Only the
     * model and presenter providers cache.
     */
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * With DoubleCheck, a single ShopIntroductionModel is created on first use and kept for this
     * component's lifetime.
     */
    private Provider<ShopIntroductionModel> shopIntroductionModelProvider;
    /**
     * Returns exactly the view object supplied to the builder on each get().
     */
    private Provider<ShopIntroductionContract.View2> shopIntroductionModule;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached like the model; every inject() through this component gets this one presenter.
     */
    private Provider<ShopIntroductionPresenter> shopIntroductionPresenterProvider;

    private DaggerShopIntroductionComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopIntroductionComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each line depends only on fields assigned above it: the model needs the first three
     * providers, and the presenter needs the model, the view and the last three. Moving the
     * presenter line earlier would pass it null providers. No service is fetched here.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.shopIntroductionModelProvider = dagger.internal.DoubleCheck.provider(ShopIntroductionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.shopIntroductionModule = InstanceFactory.create(builder.shopIntroductionModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The first get() constructs the presenter from the cached model, the view and current
        // AppComponent values for the error handler, Application, image loader and app manager.
        // Afterwards it keeps returning that presenter.
        this.shopIntroductionPresenterProvider = dagger.internal.DoubleCheck.provider(ShopIntroductionPresenterFactory.create((Provider) shopIntroductionModelProvider, shopIntroductionModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ShopIntroductionActivity activity) {
        injectShopIntroductionActivity(activity);
    }

    /**
     * The get() call here is where the model and the presenter are first created for this
     * component.
     */
    private ShopIntroductionActivity injectShopIntroductionActivity(ShopIntroductionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, shopIntroductionPresenterProvider.get());
        return instance;
    }

    /**
     * Passing null to either setter throws NullPointerException immediately, and repeated calls
     * keep the last value. Missing values are left for build() to reject.
     */
    private static final class Builder implements ShopIntroductionComponent.Builder {
        private ShopIntroductionContract.View2 shopIntroductionModule;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder shopIntroductionModule(ShopIntroductionContract.View2 shopIntroductionModule) {
            this.shopIntroductionModule = Preconditions.checkNotNull(shopIntroductionModule);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopIntroductionComponent build() {
            // appComponent is checked first, so when both are missing the message mentions AppComponent
            // only.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (shopIntroductionModule == null) {
                throw new IllegalStateException(ShopIntroductionContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopIntroductionComponent(this);
        }
    }

    /**
     * No caching: every get() calls appComponent.application() again, and a null result throws
     * NullPointerException with the message below.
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

    /**
     * Behaves like ApplicationProvider: a fresh appComponent.gson() call on each get(), with a
     * null answer rejected by the same fixed message.
     */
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
     * The error handler, image loader and app manager go only to the presenter factory. The model
     * takes the repository manager, Gson and Application.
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

    /**
     * A null from appComponent.appManager() shows up only when inject() first builds the
     * presenter, not when build() runs.
     */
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
