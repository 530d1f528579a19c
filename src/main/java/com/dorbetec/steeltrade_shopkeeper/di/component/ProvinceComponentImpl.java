/*
 * Connects a ProvincePresenter to a ProvinceActivity, drawing shared services from an AppComponent
 * and the view from the builder. build verifies that both inputs were provided, after which
 * initialize links the providers in dependency order. The model takes the repository manager, Gson
 * and Application, and the presenter takes the model, the view, the error handler, Application,
 * the image loader and the app manager. Model and presenter are each built once per component,
 * lazily, while the AppComponent-backed providers query their source on every get. Calling inject
 * is what first causes the presenter to be built.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.ProvinceModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ProvinceModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvincePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvincePresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvinceActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ProvinceContract;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder(), as the constructor is private. Each keeps its own cached
 * model and presenter, so separate components never share them.
 */
public final class ProvinceComponentImpl implements ProvinceComponent {
    /**
     * DoubleCheck caches the first ProvinceModel built and returns it on every later get from this
     * component.
     */
    private Provider<ProvinceModel> provinceModelProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Always returns the single view object the builder was given.
     */
    private Provider<ProvinceContract.ProvinceView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached the same way, so all activities injected through one component receive one shared
     * presenter.
     */
    private Provider<ProvincePresenter> provincePresenterProvider;

    private ProvinceComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Every call returns a new Builder exposed as ProvinceComponentBuilder, so callers see only
     * its setters and build.
     */
    public static ProvinceComponent.ProvinceComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any factory uses it. The factory calls read the fields at
     * call time, and a field still unassigned would be passed as null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Only provider references go in; AppComponent is not queried until a get reaches these
        // providers.
        this.provinceModelProvider = DoubleCheck.provider(ProvinceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Presenter creation is deferred to the first get made by injectActivity.
        this.provincePresenterProvider = DoubleCheck.provider(ProvincePresenterFactory.create((Provider) provinceModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ProvinceActivity provinceActivity) {
        // The return value of injectActivity is ignored, because the activity is updated in place.
        injectActivity(provinceActivity);
    }

    private ProvinceActivity injectActivity(ProvinceActivity instance) {
        // Sets just the activity's presenter field. The presenter is created on the first inject
        // and reused on later ones.
        BaseActivity_MembersInjector.injectMPresenter(instance, provincePresenterProvider.get());
        return instance;
    }


    /**
     * Collects both inputs until build. The setters can run in any order, and a second call
     * overwrites the first.
     */
    private static final class Builder implements ProvinceComponent.ProvinceComponentBuilder {
        private AppComponent appComponent;
        private ProvinceContract.ProvinceView view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // Rejects null at once with NullPointerException, so the fault shows at the setter,
            // not at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setView(ProvinceContract.ProvinceView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ProvinceComponent build() {
            // Reached when setAppComponent was skipped; the exception names the missing type
            // through its canonical class name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ProvinceContract.ProvinceView.class.getCanonicalName() + " must be set");
            }
            // Passes itself so initialize can read both fields. Because the builder keeps its
            // values, a second build produces a second, independent component.
            return new ProvinceComponentImpl(this);
        }
    }

    /**
     * Asks appComponent.repositoryManager() anew on every get rather than caching, and turns a null result into
     * NullPointerException with the message below.
     */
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
     * Identical approach for appComponent.gson(): queried per get, null refused.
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

    /**
     * Identical approach for appComponent.application(). One instance of this provider feeds both factories.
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
     * Identical approach for appComponent.rxErrorHandler().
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

    /**
     * The same per-get lookup and null check for appComponent.imageLoader(), which is supplied
     * only to the presenter factory.
     */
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
     * The same pattern for appComponent.appManager(), likewise supplied only to the presenter
     * factory.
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
