/*
 * Provides the dependencies for the shop-info screen. Its Builder accepts an AppComponent and a
 * ShopHeaderContract2.ShopHeaderView, and initialize connects providers so that one ShopInfoModel
 * and one ShopInfoPresenter are made per component instance. Nested Provider classes obtain Gson,
 * Application, RxErrorHandler, AppManager, IRepositoryManager and ImageLoader from the
 * AppComponent on each request. The model draws on the repository manager, Gson and Application.
 * The presenter draws on the model, the view and the other services. inject obtains the presenter
 * and attaches it to a ShopInfoActivity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopInfoModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopInfoModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopInfoPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract2;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopInfoComponentImpl implements ShopInfoComponent {
    /**
     * Because of DoubleCheck, one ShopInfoModel is shared by everything this component creates.
     */
    private Provider<ShopInfoModel> modelProvider;

    /**
     * Returns, on every get(), the same ShopHeaderView instance supplied to setModule.
     */
    private Provider<ShopHeaderContract2.ShopHeaderView> moduleProvider;

    /**
     * Callable only from Builder.build, after the AppComponent and view are both confirmed
     * non-null.
     */
    private ShopInfoComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * A fresh Builder every time; build succeeds only once both setters have been called.
     */
    public static ShopInfoComponent.ShopInfoComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Every wrapper field below calls through to the AppComponent on each get() and caches
     * nothing.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<ShopInfoPresenter> presenterProvider;

    /**
     * Assignments run in dependency order because factory create calls keep the provider objects
     * handed to them. The three wrappers the model needs come first, then the model provider, then
     * the presenter's inputs. Nothing is pulled from the AppComponent until some get() runs.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.applicationProvider = new ApplicationProvider(builder.component);
        // On the first get(), DoubleCheck runs the factory and remembers the model; subsequent
        // calls reuse it.
        this.modelProvider = DoubleCheck.provider(ShopInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
        this.appManagerProvider = new AppManagerProvider(builder.component);
        // The presenter is made once, on the first inject, and reused by every later inject
        // through this component.
        this.presenterProvider = DoubleCheck.provider(ShopInfoPresenterFactory.create((Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ShopInfoActivity activity) {
        // Nothing uses the activity that injectActivity returns.
        injectActivity(activity);
    }

    private ShopInfoActivity injectActivity(ShopInfoActivity instance) {
        // Calling get() the first time creates the presenter, which
        // BaseActivity_MembersInjector.injectMPresenter then sets on the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    private static final class Builder implements ShopInfoComponent.ShopInfoComponentBuilder {
        private ShopHeaderContract2.ShopHeaderView module;

        private com.jess.arms.di.component.AppComponent component;

        @Override
        public Builder setModule(ShopHeaderContract2.ShopHeaderView module) {
            // A null view triggers NullPointerException right here rather than at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent comp) {
            // A null AppComponent is rejected the same way, before it can be stored.
            this.component = Preconditions.checkNotNull(comp);
            return this;
        }

        @Override
        public ShopInfoComponent build() {
            // The AppComponent check precedes the view check, so an untouched builder fails naming
            // AppComponent.
            if (component == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ShopHeaderContract2.ShopHeaderView.class.getCanonicalName() + " must be set");
            }
            return new ShopInfoComponentImpl(this);
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent component;

        GsonProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            // A null Gson from the AppComponent is turned into a NullPointerException carrying
            // this message.
            return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This wrapper supplies Application to both the model and the presenter factory.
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
     * Handed only to the model factory.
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
