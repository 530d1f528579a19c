package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.MainProductModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MainProductModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MainProductPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MainProductPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainProductActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.MainProductContract;
import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.b_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;
import com.jess.arms.integration.i;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.d_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects MainProductActivity to a MainProductPresenter. The fields are set once, in initialize,
 * and are never reassigned.
 */
public final class MainProductComponentImpl implements MainProductComponent {
    private Provider<MainProductModel> mainProductModelProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<MainProductContract.MainProductView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<MainProductPresenter> mainProductPresenterProvider;

    /**
     * Only Builder.build can call this, and it does so only after both required inputs are
     * present.
     */
    private MainProductComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static MainProductComponent.MainProductComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows use. A provider field has to be set before the create call that
     * takes it, because the call copies the field's current value. A field assigned later would
     * reach the factory as null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model and the presenter below both receive applicationProvider, the same object.
        this.mainProductModelProvider = d_2.b(MainProductModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view that build verified as non-null is returned unchanged on every request.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.mainProductPresenterProvider = d_2.b(MainProductPresenterFactory.create((Provider) mainProductModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MainProductActivity mainProductActivity) {
        injectActivity(mainProductActivity);
    }

    /**
     * Gives back the instance that was passed in, but inject does not use it.
     */
    private MainProductActivity injectActivity(MainProductActivity instance) {
        b_2.a(instance, mainProductPresenterProvider.get());
        return instance;
    }


    private static final class Builder implements MainProductComponent.MainProductComponentBuilder {
        private a_2 appComponent;
        private MainProductContract.MainProductView view;

        @Override
        public Builder setAppComponent(a_2 appComponent) {
            // Passing null fails here with NullPointerException. The null test in build therefore
            // only detects a setter that was skipped.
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
            // Checked before the constructor runs, so initialize can read both builder fields
            // without null checks.
            if (appComponent == null) {
                throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                // The view must implement MainProductContract.MainProductView, the type the
                // presenter factory gets through viewProvider.
                throw new IllegalStateException(MainProductContract.MainProductView.class.getCanonicalName() + " must be set");
            }
            return new MainProductComponentImpl(this);
        }
    }

    /**
     * Holds no result. Each get calls appComponent.i() again, and a null return raises
     * NullPointerException with the message below.
     */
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

    /**
     * Same shape for appComponent.c(), queried again on each get and null rejected.
     */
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

    /**
     * Same shape for appComponent.a(). The model and presenter factories share this single
     * instance.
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

    /**
     * Same shape for appComponent.d().
     */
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
