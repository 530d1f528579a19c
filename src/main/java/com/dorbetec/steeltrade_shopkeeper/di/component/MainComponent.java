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
    private IntegrationManagerProvider integrationManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<MainModel> modelProvider;
    private Provider<HomeContract.HomeView> module;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<MainPresenter> presenterProvider;

    /**
     * Only Builder.build() calls this, after both required inputs have been checked.
     */
    private MainComponent(Builder builder) {
        initialize(builder);
    }

    public static MainComponentBase.Builder builder() {
        return new Builder();
    }

    /**
     * The order below is required: every factory captures the current value of the provider fields
     * it is given. The model inputs must exist before the model factory, and the view plus the
     * app-level providers before the presenter factory. Otherwise a factory holds null and fails
     * on first use.
     */
    private void initialize(final Builder builder) {
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped in DoubleCheck, so MainModel is created once per component, on first request.
        this.modelProvider = dagger.internal.DoubleCheck.provider(MainModel_Factory.create(integrationManagerProvider, gsonProvider, applicationProvider));
        // Each get() returns the exact view given to the builder.
        this.module = dagger.internal.InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Cached too, so repeated inject calls on one component reuse one MainPresenter.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(MainPresenterFactory.create((Provider) modelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
        // This first get() triggers creation of the presenter and model, and the app component is
        // queried at that point.
        com.jess.arms.base.b_2.a(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements MainComponentBase.Builder {
        private HomeContract.HomeView module;
        private com.jess.arms.b.a.a_2 appComponent;

        /**
         * Throws IllegalStateException if either input was never set. The app component is checked
         * first.
         */
        @Override
        public MainComponentBase build() {
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(HomeContract.HomeView.class.getCanonicalName() + " must be set");
            }
            return new MainComponent(this);
        }

        @Override
        public Builder module(HomeContract.HomeView view) {
            // Null is refused here with NullPointerException. A later call replaces the stored
            // view.
            this.module = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The providers below keep only the app component and ask it again on every get(). They read
     * nothing while the component is being built.
     */
    private static class IntegrationManagerProvider implements Provider<com.jess.arms.integration.i> {
        private final com.jess.arms.b.a.a_2 appComponent;

        IntegrationManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.i get() {
            // If the app component returns null, NullPointerException with this message is thrown
            // instead of passing null to MainModel.
            return dagger.internal.Preconditions.checkNotNull(appComponent.i(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Used by the model factory only.
            return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Used by both the model and the presenter factories.
            return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.c.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.e.c_2 get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.e_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.e_2 get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
