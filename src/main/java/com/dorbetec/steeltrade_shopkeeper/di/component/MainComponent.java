/*
 * Creates MainActivity's presenter from app-wide services plus a HomeContract.HomeView handed to
 * the builder, and sets it on the activity. The builder must receive both the view and the app
 * component before build(), and inject should follow build. The model and presenter providers
 * cache their first instance, so one component yields one presenter across inject calls. The
 * nested adapters call the app component anew per get and throw on null.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.HomeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MainModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MainModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MainPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MainPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from the app-wide component and injects it into {@link MainActivity}.
 */
public final class MainComponent implements MainComponentBase {
    /**
     * All providers are assigned once during initialize; the application provider is passed to
     * both the model and the presenter factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<MainModel> modelProvider;
    /**
     * Wraps the HomeView from the builder; get always returns that instance.
     */
    private Provider<HomeContract.HomeView> module;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Caching wrapper, so the presenter is built at most once per component.
     */
    private Provider<MainPresenter> presenterProvider;

    private MainComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * A fresh builder on each call; build refuses it until both setters have been called.
     */
    public static MainComponentBase.Builder builder() {
        return new Builder();
    }

    /**
     * Sets up providers without creating any model or presenter, since that waits for the first
     * get. Providers are created before the factories that take them.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory's inputs are the repository manager, Gson and Application providers,
        // in that order.
        this.modelProvider = dagger.internal.DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = dagger.internal.InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // These arguments are positional and must match the presenter factory's create parameters.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(MainPresenterFactory.create((Provider) modelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    /**
     * The first get builds the model and presenter; the base activity's member injector then
     * stores the presenter in the activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Each setter throws on null, and build throws on any input that was never set.
     */
    private static final class Builder implements MainComponentBase.Builder {
        private HomeContract.HomeView module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public MainComponentBase build() {
            // The app component is checked before the view, so it is the one reported when both
            // are absent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(HomeContract.HomeView.class.getCanonicalName() + " must be set");
            }
            return new MainComponent(this);
        }

        @Override
        public Builder module(HomeContract.HomeView view) {
            // Null fails here with NullPointerException rather than later in build.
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
     * Calls appComponent.repositoryManager() on every get with no caching; a null result throws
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
     * Gson comes from the app component on every get; null throws.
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
     * Feeds both the model and the presenter factory; reads the application again on each get.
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
     * Returns the app component's error handler per get; null throws.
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
     * Returns the app component's image loader per get; null throws.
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
     * Returns the app component's app manager per get; null throws.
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
