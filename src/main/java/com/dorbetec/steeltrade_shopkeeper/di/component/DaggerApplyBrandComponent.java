/*
 * Builds a small object graph for one ApplyBrandActivity and hands its root, an
 * ApplyBrandPresenter, to the activity. The builder collects an AppComponent and a
 * BasicDataContract.View2, and build() stops if either is missing. initialize() wires providers
 * that read shared objects from the AppComponent. It feeds three of them to the model factory,
 * then the model, the view and the remaining providers to the presenter factory. Model and
 * presenter are memoized, so each component instance yields one of each.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BasicDataContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ApplyBrandModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ApplyBrandModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ApplyBrandPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ApplyBrandPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ApplyBrandActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerApplyBrandComponent implements ApplyBrandComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck memoizes: the wrapped factory runs on the first get(), and every later get()
     * returns that same ApplyBrandModel.
     */
    private Provider<ApplyBrandModel> applyBrandModelProvider;
    private Provider<BasicDataContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Also memoized, so repeated inject() calls on one component hand over the same presenter,
     * while a new component builds a new one.
     */
    private Provider<ApplyBrandPresenter> applyBrandPresenterProvider;

    /**
     * Only build() calls this, after it has checked that both builder inputs are present.
     */
    private DaggerApplyBrandComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a separate, empty Builder; setViewModule and setAppComponent must both be
     * called before build().
     */
    public static ApplyBrandComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the current values of the provider fields. A field
     * passed on before it is assigned would reach the factory as null and fail only when an object
     * is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.applyBrandModelProvider = DoubleCheck.provider(ApplyBrandModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the view the builder already null-checked so it can be passed where a Provider is
        // expected.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast is the unchecked conversion the method-level suppression covers.
        // The six arguments follow the factory's order: model, view, error handler, application,
        // image loader, app manager.
        this.applyBrandPresenterProvider = DoubleCheck.provider(ApplyBrandPresenterFactory.create((Provider) applyBrandModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    @Override
    public void inject(ApplyBrandActivity activity) {
        injectActivity(activity);
    }

    /**
     * The first presenter get() runs the memoized factories, so the model and presenter are built
     * here rather than in initialize(); the returned instance is the one passed in.
     */
    private ApplyBrandActivity injectActivity(ApplyBrandActivity instance) {
        // Hands the presenter to the base activity's injected field
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.applyBrandPresenterProvider.get());
        return instance;
    }

    /**
     * Holds the two inputs until build(); each setter returns this, so calls chain in any order.
     */
    private static final class Builder implements ApplyBrandComponent.Builder {
        private BasicDataContract.View2 view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder setViewModule(BasicDataContract.View2 view) {
            // A null view throws NullPointerException at once instead of being stored; calling
            // again replaces the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * AppComponent is checked first, so a builder missing both inputs reports the AppComponent
         * class name in its IllegalStateException.
         */
        @Override
        public ApplyBrandComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BasicDataContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplyBrandComponent(this);
        }
    }

    /**
     * Adapter that keeps no copy: it calls repositoryManager() on every get() and turns a null
     * result into a NullPointerException carrying the message below.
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
     * Like the other adapters, it returns whatever appManager() gives at call time and rejects
     * null.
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
