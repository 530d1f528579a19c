/*
 * Builds the object graph for the open-shop screen. The Builder gathers an AppComponent and an
 * OpenShopContract2.OpenShopView, and initialize links providers so that one OpenShopModel and one
 * OpenShopPresenter exist per component. Nested Provider classes fetch shared services (Gson,
 * Application, RxErrorHandler, AppManager, IRepositoryManager, ImageLoader) from the AppComponent
 * on demand. The model is fed the repository manager, Gson and Application. The presenter is fed
 * the model, the view and the remaining services. inject fetches the presenter and places it on an
 * OpenShopActivity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.OpenShopModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OpenShopModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract2;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenShopComponentImpl implements OpenShopComponent {
    /**
     * Cached through DoubleCheck, so every presenter built by this component sees the same
     * OpenShopModel.
     */
    private Provider<OpenShopModel> modelProvider;

    /**
     * Hands back the exact view object passed to setModule on every get().
     */
    private Provider<OpenShopContract2.OpenShopView> moduleProvider;

    /**
     * Reached only from Builder.build, which has already rejected a missing AppComponent or view.
     */
    private OpenShopComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * A new, empty Builder per call; a component is usable only after setAppComponent, setModule
     * and build.
     */
    public static OpenShopComponent.OpenShopComponentBuilder builder() {
        return new Builder();
    }

    /**
     * The wrapper fields that follow each hold the AppComponent and query it again on every get(),
     * with no caching of their own.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<OpenShopPresenter> presenterProvider;

    /**
     * Providers are created in dependency order because each factory create call captures the
     * provider objects passed to it. The repository, Gson and Application wrappers come before the
     * model factory, and the model provider before the presenter factory. No service is fetched
     * yet; all lookups wait for the first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.applicationProvider = new ApplicationProvider(builder.component);
        // DoubleCheck runs the factory once on the first get(), then returns the stored model.
        this.modelProvider = DoubleCheck.provider(OpenShopModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
        this.appManagerProvider = new AppManagerProvider(builder.component);
        // Memoized: the presenter is created on the first inject and reused for every later inject
        // through this component.
        this.presenterProvider = DoubleCheck.provider(OpenShopPresenterFactory.create((Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(OpenShopActivity activity) {
        // injectActivity's return value is discarded.
        injectActivity(activity);
    }

    private OpenShopActivity injectActivity(OpenShopActivity instance) {
        // presenterProvider.get() creates the presenter on first use;
        // BaseActivity_MembersInjector.injectMPresenter then stores it on the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    private static final class Builder implements OpenShopComponent.OpenShopComponentBuilder {
        private OpenShopContract2.OpenShopView module;

        private com.jess.arms.di.component.AppComponent component;

        @Override
        public Builder setModule(OpenShopContract2.OpenShopView module) {
            // Rejects null at once with NullPointerException, so a missing view shows up at the
            // setter call.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent comp) {
            // A null AppComponent likewise throws NullPointerException here.
            this.component = Preconditions.checkNotNull(comp);
            return this;
        }

        @Override
        public OpenShopComponent build() {
            // With both inputs unset, this check runs first, so the message names AppComponent.
            if (component == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(OpenShopContract2.OpenShopView.class.getCanonicalName() + " must be set");
            }
            return new OpenShopComponentImpl(this);
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent component;

        GsonProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            // Turns a null Gson from the AppComponent into a NullPointerException with this
            // message.
            return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its Application is passed to both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent component;

        ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent component;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent component;

        AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager to the model factory and to no other factory here.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent component;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent component;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
