/*
 * Wires the object graph for CommunityFragment by hand. A Builder collects an AppComponent and an
 * AccountContract2.AccountView, and build checks both. initialize then creates providers that pull
 * app-wide services out of the AppComponent. A CommunityModel and a CommunityPresenter are each
 * created lazily and cached per component instance, and the model is fed to the presenter. inject
 * hands that one presenter to the fragment, so the component must be built before inject.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.CommunityModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CommunityModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommunityPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommunityPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CommunityFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract2;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 社区组件
 * </pre>
 */
public final class CommunityComponent implements CommunityComponent3 {
    /**
     * Each of these wrapper fields holds the AppComponent given to the builder and asks it again
     * on every get; initialize assigns them once and nothing reassigns them.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached through DoubleCheck: the model is built on the first get, and that same instance goes
     * to the presenter.
     */
    private Provider<CommunityModel> modelProvider;

    /**
     * Returns the view set on the builder, which cannot be null because setView and build both
     * reject a missing view.
     */
    private Provider<AccountContract2.AccountView> moduleProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Cached like the model, so every inject through this component receives one presenter
     * instance.
     */
    private Provider<CommunityPresenter> accountPresenterProvider;

    /**
     * Only reachable from Builder.build, after both inputs have been checked.
     */
    private CommunityComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Returns a fresh Builder; each builder()…build() chain yields a separate component with its
     * own cached model and presenter.
     */
    public static CommunityComponent3.Builder builder() {
        return new Builder();
    }

    /**
     * Only provider objects are created here; the AppComponent accessors, the model and the
     * presenter first run on the presenter's first get, during inject.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The three providers above must already be assigned, since their current field values are
        // passed here; moving this statement first would hand the factory nulls.
        this.modelProvider =
                DoubleCheck.provider(
                        CommunityModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Takes the cached model, the view and four AppComponent-backed providers, so every one of
        // them must be assigned above this statement.
        this.accountPresenterProvider =
                DoubleCheck.provider(
                        CommunityPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(CommunityFragment fragment) {
        // Delegates to the private injector; calling it twice on one fragment sets the same
        // presenter again.
        injectAccountFragment(fragment);
    }

    /**
     * Gives the fragment and the cached presenter to com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter and returns the same
     * fragment.
     */
    private CommunityFragment injectAccountFragment(CommunityFragment instance) {
        // The first get builds the model and presenter, so a null from any AppComponent accessor
        // surfaces here as a NullPointerException, not at build time.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, accountPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; setters may be called in any order and called again to
     * replace a value.
     */
    private static final class Builder implements CommunityComponent3.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private AccountContract2.AccountView view;

        @Override
        public CommunityComponent3 build() {
            // Example: builder().setView(v).build() with no AppComponent stops here with an
            // IllegalStateException naming AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        AccountContract2.AccountView.class.getCanonicalName() + " must be set");
            }
            return new CommunityComponent(this);
        }

        @Override
        public Builder setView(AccountContract2.AccountView view) {
            // Rejects null at once with a NullPointerException, so a null view fails at the setter
            // rather than in build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

    /**
     * Like the five wrappers below, reads the AppComponent on every get and keeps no copy of the
     * result.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from the accessor throws NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
