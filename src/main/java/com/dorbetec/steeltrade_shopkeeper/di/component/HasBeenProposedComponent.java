/*
 * Wires HasBeenProposedFragment's dependencies by hand. A Builder gathers an AppComponent and a
 * BenefitsContract4.BenefitsView, refusing to build without either. initialize creates wrappers
 * that forward to the AppComponent, then a lazily built, cached HasBeenProposedModel and a cached
 * HasBeenProposedPresenter that receives the model, the view and four app-wide services. inject
 * gives the fragment that single presenter, so every fragment injected through one component
 * instance shares the presenter and model.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.HasBeenProposedModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.HasBeenProposedModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HasBeenProposedPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HasBeenProposedPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.HasBeenProposedFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract4;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 已提出组件
 * </pre>
 */
public final class HasBeenProposedComponent implements HasBeenProposedComponent2 {
    /**
     * These wrapper fields keep the builder's AppComponent and call its accessor on every get;
     * initialize assigns them once and nothing reassigns them.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck makes the first get create the model and every later get return it, so the
     * presenter and any other caller see one instance.
     */
    private Provider<HasBeenProposedModel> modelProvider;

    /**
     * Returns the view passed to setView, which cannot be null because setView and build both
     * reject a missing view.
     */
    private Provider<BenefitsContract4.BenefitsView> moduleProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Cached like the model; the first inject creates the presenter, and later injects reuse it.
     */
    private Provider<HasBeenProposedPresenter> benefitsPresenterProvider;

    /**
     * Reached only from Builder.build once both inputs are known to be set.
     */
    private HasBeenProposedComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Each call starts a new Builder; two built components keep separate cached models and
     * presenters.
     */
    public static HasBeenProposedComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Nothing here calls the AppComponent or creates a model or presenter; that work waits for the
     * first presenter get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Reads the three provider fields just assigned, so those assignments must stay above this
        // one or the factory receives nulls.
        this.modelProvider =
                DoubleCheck.provider(
                        HasBeenProposedModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Combines the cached model, the view provider and four AppComponent wrappers; each field
        // passed must already be assigned above.
        this.benefitsPresenterProvider =
                DoubleCheck.provider(
                        HasBeenProposedPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(HasBeenProposedFragment fragment) {
        // Delegates to the private injector; injecting the same fragment again sets the same
        // presenter again.
        injectBenefitsFragment(fragment);
    }

    /**
     * Passes the fragment and the cached presenter to com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter, then returns the
     * fragment unchanged.
     */
    private HasBeenProposedFragment injectBenefitsFragment(HasBeenProposedFragment instance) {
        // On the first call this get builds the model and presenter, so a null returned by an
        // AppComponent accessor throws NullPointerException here, not in build.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, benefitsPresenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs until build; setters work in any order, and a repeated call
     * overwrites the earlier value.
     */
    private static final class Builder implements HasBeenProposedComponent2.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private BenefitsContract4.BenefitsView view;

        @Override
        public HasBeenProposedComponent2 build() {
            // Example: builder().setView(v).build() without setAppComponent reaches this throw,
            // and the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        BenefitsContract4.BenefitsView.class.getCanonicalName() + " must be set");
            }
            return new HasBeenProposedComponent(this);
        }

        @Override
        public Builder setView(BenefitsContract4.BenefitsView view) {
            // A null view throws NullPointerException immediately, so build never sees a null from
            // this path.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same rule as setView: null is rejected here, before build runs.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

    /**
     * Like the five wrappers that follow, forwards to the AppComponent on each get and caches
     * nothing itself.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // If the accessor returns null, checkNotNull throws NullPointerException with this
            // message.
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
