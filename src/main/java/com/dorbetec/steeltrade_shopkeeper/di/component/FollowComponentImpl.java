package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.FollowModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.FollowModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FollowPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FollowPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.FollowActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.DefaultContract;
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
 * Connects FollowActivity to a FollowPresenter. Every field is assigned once, in initialize, and
 * is only read after that.
 */
public final class FollowComponentImpl implements FollowComponent {
    private Provider<FollowModel> followModelProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<DefaultContract.DefaultView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<FollowPresenter> followPresenterProvider;

    /**
     * Private, so an instance only comes from Builder.build, which has already rejected a missing
     * appComponent or view.
     */
    private FollowComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static FollowComponent.FollowComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each create call takes the current values of the provider fields, so a field
     * must be assigned before the line that passes it. If the assignment moved later, that factory
     * would receive null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model gets the same applicationProvider instance that the presenter factory gets
        // below.
        this.followModelProvider = d_2.b(FollowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Hands out the exact view given to the builder, and build has already checked that it is
        // not null.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.followPresenterProvider = d_2.b(FollowPresenterFactory.create((Provider) followModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(FollowActivity followActivity) {
        injectActivity(followActivity);
    }

    /**
     * Returns the same instance it was given; inject ignores the result.
     */
    private FollowActivity injectActivity(FollowActivity instance) {
        b_2.a(instance, followPresenterProvider.get());
        return instance;
    }


    private static final class Builder implements FollowComponent.FollowComponentBuilder {
        private a_2 appComponent;
        private DefaultContract.DefaultView view;

        @Override
        public Builder setAppComponent(a_2 appComponent) {
            // A null argument throws NullPointerException here, so the check in build only catches
            // a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setView(DefaultContract.DefaultView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FollowComponent build() {
            // Both checks run before construction, so initialize never reads a null appComponent
            // or view.
            if (appComponent == null) {
                throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(DefaultContract.DefaultView.class.getCanonicalName() + " must be set");
            }
            return new FollowComponentImpl(this);
        }
    }

    /**
     * Calls appComponent.i() on every get instead of keeping the result. A null return becomes a
     * NullPointerException carrying the message below.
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
     * Same pattern for appComponent.c(): it is read again on each get, and null is rejected.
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
     * Same pattern for appComponent.a(). The model and presenter factories both hold this one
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
     * Same pattern for appComponent.d(), which is read on each get.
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
