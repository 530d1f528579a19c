/*
 * Builds the dependency graph that puts a MainProductPresenter into a MainProductActivity. A
 * builder takes an AppComponent and a MainProductContract.MainProductView, and build refuses to
 * proceed unless both are set. initialize then links the providers: repository manager, Gson and
 * Application feed the model, and the model, the view, the error handler, Application, the image
 * loader and the app manager feed the presenter. Model and presenter are created at most once per
 * component, on first demand, and the AppComponent-backed providers query their source anew each
 * time. inject is the only entry point that triggers any of this work.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.MainProductModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MainProductModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MainProductPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MainProductPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainProductActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.MainProductContract;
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
 * Reached only via builder() because the constructor is private. Each instance owns its memoized
 * graph, so presenters are not shared across components.
 */
public final class MainProductComponentImpl implements MainProductComponent {
    /**
     * Wrapped in DoubleCheck, so a single MainProductModel is created on first get and reused for
     * the life of this component.
     */
    private Provider<MainProductModel> mainProductModelProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Supplies the exact view object the builder received.
     */
    private Provider<MainProductContract.MainProductView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Also memoized, so injecting several activities through one component gives them all the same
     * presenter.
     */
    private Provider<MainProductPresenter> mainProductPresenterProvider;

    private MainProductComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Hands out a new Builder typed as MainProductComponentBuilder, so only the interface's
     * setters and build are visible to callers.
     */
    public static MainProductComponent.MainProductComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Dependencies are assigned before the factories that use them. A factory call takes whatever
     * the fields hold at that moment, and a not-yet-assigned provider would arrive as null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Only provider references are passed, and no AppComponent method is invoked until a get
        // reaches them.
        this.mainProductModelProvider = DoubleCheck.provider(MainProductModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is not built here; that waits for the first get in injectActivity.
        this.mainProductPresenterProvider = DoubleCheck.provider(MainProductPresenterFactory.create((Provider) mainProductModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MainProductActivity mainProductActivity) {
        // Delegates and discards the returned activity, which is modified in place.
        injectActivity(mainProductActivity);
    }

    private MainProductActivity injectActivity(MainProductActivity instance) {
        // The first call builds the presenter and later calls reuse it; only the presenter field
        // of the activity is written.
        BaseActivity_MembersInjector.injectMPresenter(instance, mainProductPresenterProvider.get());
        return instance;
    }


    /**
     * Keeps both inputs until build. Setters may come in either order, and calling one twice keeps
     * the latest value.
     */
    private static final class Builder implements MainProductComponent.MainProductComponentBuilder {
        private AppComponent appComponent;
        private MainProductContract.MainProductView view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument fails immediately with NullPointerException instead of surfacing
            // later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setView(MainProductContract.MainProductView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MainProductComponent build() {
            // Triggered when setAppComponent was never called; the message uses the missing type's
            // canonical name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MainProductContract.MainProductView.class.getCanonicalName() + " must be set");
            }
            // The builder passes itself so initialize can read its fields. It is not cleared, so
            // building again yields another independent component.
            return new MainProductComponentImpl(this);
        }
    }

    /**
     * Holds no result. Each get calls appComponent.repositoryManager() again, and a null return raises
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
     * Same shape for appComponent.gson(), queried again on each get and null rejected.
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
     * Same shape for appComponent.application(). The model and presenter factories share this single
     * instance.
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
     * Same shape for appComponent.rxErrorHandler().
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
     * Follows the same per-get, null-rejecting lookup for appComponent.imageLoader(), and only the
     * presenter factory gets it.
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
     * Same lookup pattern for appComponent.appManager(), also passed only to the presenter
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
