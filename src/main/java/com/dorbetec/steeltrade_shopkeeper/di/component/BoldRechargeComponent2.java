/*
 * Builds the recharge activity's presenter from services held by the app-wide component plus the
 * view given to the builder, then sets that presenter on the activity. A caller takes builder(),
 * supplies both the app component and the view, calls build(), and only then calls inject. The
 * model and presenter providers cache their first result, so every inject on one component
 * instance gets the same presenter. Each nested adapter class asks the app component again on
 * every get and throws on a null answer.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldRechargeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BoldRechargeModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BoldRechargeModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldRechargePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldRechargePresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldRechargeActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from the app-wide component and injects it into {@link BoldRechargeActivity}.
 */
public final class BoldRechargeComponent2 implements BoldRechargeComponent {
    /**
     * Each provider field is assigned once in initialize and only read after that;
     * applicationProvider feeds both the model factory and the presenter factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BoldRechargeModel> modelProvider;
    /**
     * Holds the view passed to setView; InstanceFactory hands back that same object on every get.
     */
    private Provider<BoldRechargeContract.View2> module;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Caches the presenter after its first get, which is why repeated inject calls on this
     * component share one presenter and one model.
     */
    private Provider<BoldRechargePresenter> presenterProvider;

    private BoldRechargeComponent2(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a fresh, empty builder; build fails until both setters have run.
     */
    public static BoldRechargeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is constructed here, because the factories and caching wrappers wait until get. Each
     * provider must exist before the factory that takes it, so modelProvider and module are set
     * before presenterProvider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = dagger.internal.DoubleCheck.provider(BoldRechargeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = dagger.internal.InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The arguments are positional and must line up with the create parameters of the
        // presenter factory.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(BoldRechargePresenterFactory.create((Provider) modelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(BoldRechargeActivity boldRechargeActivity) {
        injectBoldRechargeActivity(boldRechargeActivity);
    }

    /**
     * The get call builds the model and then the presenter on the first inject; the base
     * activity's member injector then stores that presenter in the activity.
     */
    private BoldRechargeActivity injectBoldRechargeActivity(BoldRechargeActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Each setter rejects null at once through checkNotNull, and build rejects a setter that was
     * never called, so a half-filled builder cannot produce a component.
     */
    private static final class Builder implements BoldRechargeComponent.Builder {
        private BoldRechargeContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public BoldRechargeComponent build() {
            // The app component is checked first, so when both inputs are missing the exception
            // names the app component type.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(BoldRechargeContract.View2.class.getCanonicalName() + " must be set");
            }
            return new BoldRechargeComponent2(this);
        }

        @Override
        public Builder setView(BoldRechargeContract.View2 view) {
            // A null view throws NullPointerException here, before build is ever reached.
            this.module = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts appComponent.repositoryManager() to Provider without caching: each get calls the
     * accessor again, and a null result raises NullPointerException with the message shown.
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
     * Same pattern for Gson: one call to the app component per get, with null rejected.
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
     * Used by both the model and the presenter factories; each get reads the application again.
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
     * Reads the error handler from the app component on every get; null throws.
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
     * Reads the image loader anew on each get; null throws.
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
     * Reads the app manager anew on each get; null throws.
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
