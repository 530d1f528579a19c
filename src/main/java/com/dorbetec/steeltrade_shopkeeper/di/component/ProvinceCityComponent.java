/*
 * Wires ProvinceCityActivity's presenter out of app-wide services and a CityContract2.CityView
 * supplied to the builder, then stores it on the activity. The required call order is builder(),
 * both setters, build(), then inject. Model and presenter are each built lazily on the first
 * inject and then cached for the component's lifetime. The nested adapter classes query the app
 * component on every get and fail on null.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CityContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ProvinceCityModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ProvinceCityModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvinceCityPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvinceCityPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvinceCityActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from the app-wide component and injects it into {@link ProvinceCityActivity}.
 */
public final class ProvinceCityComponent implements ProvinceCityComponentBase {
    /**
     * Written once in initialize and read only afterwards; applicationProvider is shared by the
     * model and the presenter factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<ProvinceCityModel> modelProvider;
    /**
     * Wraps the CityView from the builder; every get yields that same object.
     */
    private Provider<CityContract2.CityView> module;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoizes the presenter, so all inject calls on one component receive the same instance.
     */
    private Provider<ProvinceCityPresenter> presenterProvider;

    private ProvinceCityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call creates an empty builder; build throws until both inputs are set.
     */
    public static ProvinceCityComponentBase.Builder builder() {
        return new Builder();
    }

    /**
     * Builds the provider graph only; no model or presenter exists until the first get. Each
     * provider has to be assigned before the factory that takes it.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory receives the repository manager, Gson and Application providers, in
        // that order.
        this.modelProvider = dagger.internal.DoubleCheck.provider(ProvinceCityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = dagger.internal.InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order must follow the presenter factory's create parameters, since they are
        // matched by position.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ProvinceCityPresenterFactory.create((Provider) modelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ProvinceCityActivity provinceCityActivity) {
        injectProvinceCityActivity(provinceCityActivity);
    }

    /**
     * The first get constructs the model and then the presenter; the base activity's member
     * injector writes the presenter into the activity.
     */
    private ProvinceCityActivity injectProvinceCityActivity(ProvinceCityActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Refuses null in each setter and refuses unset inputs in build, so only a fully supplied
     * builder yields a component.
     */
    private static final class Builder implements ProvinceCityComponentBase.Builder {
        private CityContract2.CityView module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public ProvinceCityComponentBase build() {
            // The app component is tested first, so its type name appears in the message when both
            // inputs are missing.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(CityContract2.CityView.class.getCanonicalName() + " must be set");
            }
            return new ProvinceCityComponent(this);
        }

        @Override
        public Builder module(CityContract2.CityView view) {
            // A null view throws NullPointerException immediately.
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
     * Calls appComponent.repositoryManager() on every get without caching; a null result throws
     * NullPointerException with the message shown.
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
     * Fetches Gson from the app component per get; null throws.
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
     * Serves both the model and the presenter factories; each get reads the application again.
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
     * Fetches the error handler per get; null throws.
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
     * Fetches the image loader per get; null throws.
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
     * Fetches the app manager per get; null throws.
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
