/*
 * Builds the object graph that gives OpenShopFirstActivity its presenter. The builder must receive
 * an AppComponent and an OpenShopFirstContract.View2 before build() succeeds. initialize() then
 * links providers for Application, Gson and the repository manager into a cached
 * OpenShopFirstModel provider. That provider, the view and three more shared services feed a
 * cached OpenShopFirstPresenter provider. inject() pulls the presenter from that chain into the
 * activity. A new component yields a new model and presenter, while repeated injections through
 * one component reuse them.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopFirstContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OpenShopFirstModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OpenShopFirstModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopFirstPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopFirstPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopFirstActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : OpenShopFirstActivity 的依赖注入组件
 * </pre>
 */
public final class DaggerOpenShopFirstComponent implements OpenShopFirstComponent {
    /**
     * These six small providers store only the AppComponent. They look their service up on every
     * get() rather than holding the service itself.
     */
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * DoubleCheck makes this return one OpenShopFirstModel per component, created on the first
     * request.
     */
    private Provider<OpenShopFirstModel> openShopFirstModelProvider;
    /**
     * Holds the view passed to the builder; every get() returns that same object.
     */
    private Provider<OpenShopFirstContract.View2> openShopFirstModule;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Also cached through DoubleCheck, which is why repeated injections share a single presenter.
     */
    private Provider<OpenShopFirstPresenter> openShopFirstPresenterProvider;

    private DaggerOpenShopFirstComponent(Builder builder) {
        initialize(builder);
    }

    public static OpenShopFirstComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each assignment uses only fields set on earlier lines: the model provider needs the first
     * three, and the presenter provider needs the model, the view and the last three. Reordering
     * would hand a factory a null provider. Nothing is resolved from the AppComponent during this
     * method.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.openShopFirstModelProvider = dagger.internal.DoubleCheck.provider(OpenShopFirstModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.openShopFirstModule = InstanceFactory.create(builder.openShopFirstModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The first get() builds the presenter from the cached model, the view and current values
        // of the error handler, Application, image loader and app manager. Later get() calls
        // return that presenter.
        this.openShopFirstPresenterProvider = dagger.internal.DoubleCheck.provider(OpenShopFirstPresenterFactory.create((Provider) openShopFirstModelProvider, openShopFirstModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OpenShopFirstActivity activity) {
        injectOpenShopFirstActivity(activity);
    }

    /**
     * Calling get() here is what first creates both the model and the presenter for this
     * component.
     */
    private OpenShopFirstActivity injectOpenShopFirstActivity(OpenShopFirstActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, openShopFirstPresenterProvider.get());
        return instance;
    }

    /**
     * Nulls passed to a setter fail immediately with NullPointerException. A value that was never
     * set is reported by build() as an IllegalStateException instead.
     */
    private static final class Builder implements OpenShopFirstComponent.Builder {
        private OpenShopFirstContract.View2 openShopFirstModule;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder openShopFirstModule(OpenShopFirstContract.View2 openShopFirstModule) {
            this.openShopFirstModule = Preconditions.checkNotNull(openShopFirstModule);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OpenShopFirstComponent build() {
            // appComponent is checked first, so if both values are missing only the AppComponent message is
            // reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (openShopFirstModule == null) {
                throw new IllegalStateException(OpenShopFirstContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerOpenShopFirstComponent(this);
        }
    }

    /**
     * Not cached: each get() calls appComponent.application() again, and a null result throws
     * NullPointerException with the message below.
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
     * Like ApplicationProvider, this queries the AppComponent on each call and rejects a null
     * answer with the same fixed message.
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
     * The error handler, image loader and app manager are used only by the presenter factory. The
     * model factory takes just the repository manager, Gson and Application.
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
     * If appComponent.appManager() returns null, the failure surfaces when the presenter is first
     * built inside inject(), not at build() time.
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
