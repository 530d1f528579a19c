package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopIntroductionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopIntroductionModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopIntroductionModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopIntroductionPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopIntroductionPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopIntroductionActivity;
import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.b_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;
import com.jess.arms.integration.i;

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
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Wrapped in DoubleCheck in initialize, so the model is created on first use and the same
     * instance is returned afterwards.
     */
    private Provider<ShopIntroductionModel> shopIntroductionModelProvider;
    /**
     * Holds the exact view passed to the builder; every get() returns that object.
     */
    private Provider<ShopIntroductionContract.View2> shopIntroductionModule;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<ShopIntroductionPresenter> shopIntroductionPresenterProvider;

    /**
     * Only reachable from Builder.build(), which has already rejected a missing appComponent or
     * view.
     */
    private DaggerShopIntroductionComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopIntroductionComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Only wires providers together. No appComponent accessor runs until inject() first requests
     * the presenter.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Must come after the three providers above. Their field values are captured now, so
        // moving this line up would pass null into the factory.
        this.shopIntroductionModelProvider = dagger.internal.DoubleCheck.provider(ShopIntroductionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.shopIntroductionModule = InstanceFactory.create(builder.shopIntroductionModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Built last since it depends on every provider field set before it. Arguments are
        // positional and must follow the order of the factory's create. The raw cast bypasses the
        // generic check, so a wrong model type fails only at runtime.
        this.shopIntroductionPresenterProvider = dagger.internal.DoubleCheck.provider(ShopIntroductionPresenterFactory.create((Provider) shopIntroductionModelProvider, shopIntroductionModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ShopIntroductionActivity activity) {
        // Because the presenter provider is double-checked, calling inject more than once on this
        // component supplies the same presenter each time.
        injectShopIntroductionActivity(activity);
    }

    private ShopIntroductionActivity injectShopIntroductionActivity(ShopIntroductionActivity instance) {
        // The first get() constructs the model and presenter and calls the appComponent accessors
        // they need; a null from any of them throws here.
        b_2.a(instance, shopIntroductionPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements ShopIntroductionComponent.Builder {
        private ShopIntroductionContract.View2 shopIntroductionModule;

        private a_2 appComponent;

        private Builder() {
        }

        @Override
        public Builder shopIntroductionModule(ShopIntroductionContract.View2 shopIntroductionModule) {
            // A null argument throws NullPointerException immediately instead of surfacing in
            // build().
            this.shopIntroductionModule = Preconditions.checkNotNull(shopIntroductionModule);
            return this;
        }

        @Override
        public Builder appComponent(a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopIntroductionComponent build() {
            // appComponent is checked first, so when both are missing the message mentions a_2
            // only.
            if (appComponent == null) {
                throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
            }
            if (shopIntroductionModule == null) {
                throw new IllegalStateException(ShopIntroductionContract.View2.class.getCanonicalName() + " must be set");
            }
            // Each build() produces a new component with its own presenter and model.
            return new DaggerShopIntroductionComponent(this);
        }
    }

    /**
     * No caching: every get() calls appComponent.a() again, and a null result throws
     * NullPointerException with the message below.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<i> {
        private final a_2 appComponent;

        RepositoryManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public i get() {
            return Preconditions.checkNotNull(appComponent.i(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a_2 appComponent;

        RxErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<c_2> {
        private final a_2 appComponent;

        ImageLoaderProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public c_2 get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<e_2> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public e_2 get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
