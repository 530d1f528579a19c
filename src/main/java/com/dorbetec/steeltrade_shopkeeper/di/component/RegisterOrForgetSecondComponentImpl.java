/*
 * Assembles dependencies for the second step of the register-or-forget flow. A Builder takes an
 * AppComponent and a LoginContract3.LoginView; initialize then chains providers so that a single
 * RegisterOrForgetSecondModel and a single RegisterOrForgetSecondPresenter exist per component.
 * Nested Provider classes pull Gson, Application, RxErrorHandler, AppManager, IRepositoryManager
 * and ImageLoader from the AppComponent whenever asked. The presenter receives the model, the view
 * and the shared services. Calling inject fetches that presenter and sets it on a
 * RegisterOrForgetSecondActivity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.RegisterOrForgetSecondModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.RegisterOrForgetSecondModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RegisterOrForgetSecondPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RegisterOrForgetSecondPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RegisterOrForgetSecondActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract3;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterOrForgetSecondComponentImpl implements RegisterOrForgetSecondComponent {
    /**
     * DoubleCheck-wrapped, so repeated get() calls return one RegisterOrForgetSecondModel for the
     * life of this component.
     */
    private Provider<RegisterOrForgetSecondModel> modelProvider;

    /**
     * Always returns the LoginContract3.LoginView given to setModule, the same instance each time.
     */
    private Provider<LoginContract3.LoginView> moduleProvider;

    /**
     * Only Builder.build can construct the component, and only after both inputs are known to be
     * non-null.
     */
    private RegisterOrForgetSecondComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call starts a separate Builder; skipping either setter makes build throw
     * IllegalStateException.
     */
    public static RegisterOrForgetSecondComponent.RegisterOrForgetSecondComponentBuilder builder() {
        return new Builder();
    }

    /**
     * The wrapper fields from here on delegate to the AppComponent per get() call and keep no copy
     * of the result.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<RegisterOrForgetSecondPresenter> presenterProvider;

    /**
     * The field order follows dependencies: a create call stores the provider references it is
     * given, so the repository, Gson and Application wrappers are set before the model factory,
     * and modelProvider before the presenter factory. Creating these providers asks the
     * AppComponent for nothing; lookups start on the first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.applicationProvider = new ApplicationProvider(builder.component);
        // The first get() builds the model through the factory and caches it; afterwards the
        // cached model is returned.
        this.modelProvider = DoubleCheck.provider(RegisterOrForgetSecondModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
        this.appManagerProvider = new AppManagerProvider(builder.component);
        // Cached too: the first inject builds the presenter, and later injects through this same
        // component, into any activity, share it.
        this.presenterProvider = DoubleCheck.provider(RegisterOrForgetSecondPresenterFactory.create((Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(RegisterOrForgetSecondActivity activity) {
        // The instance injectActivity returns is ignored here.
        injectActivity(activity);
    }

    private RegisterOrForgetSecondActivity injectActivity(RegisterOrForgetSecondActivity instance) {
        // The first get() on presenterProvider builds the presenter;
        // BaseActivity_MembersInjector.injectMPresenter then assigns it to this activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    private static final class Builder implements RegisterOrForgetSecondComponent.RegisterOrForgetSecondComponentBuilder {
        private LoginContract3.LoginView module;

        private com.jess.arms.di.component.AppComponent component;

        @Override
        public Builder setModule(LoginContract3.LoginView module) {
            // Preconditions.checkNotNull throws NullPointerException for a null view, so the error
            // surfaces at this call.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent comp) {
            // The same immediate NullPointerException applies to a null AppComponent.
            this.component = Preconditions.checkNotNull(comp);
            return this;
        }

        @Override
        public RegisterOrForgetSecondComponent build() {
            // Because AppComponent is checked before the view, a builder with neither set reports
            // the AppComponent as missing.
            if (component == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(LoginContract3.LoginView.class.getCanonicalName() + " must be set");
            }
            return new RegisterOrForgetSecondComponentImpl(this);
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent component;

        GsonProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            // If the AppComponent hands back null, this throws NullPointerException with the
            // message below rather than passing null on.
            return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application reaches both factories through this single wrapper.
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

    /**
     * Only the presenter factory receives this error-handler wrapper.
     */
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
     * Feeds the model factory alone; the presenter does not take the repository manager directly.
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

    /**
     * Passed only to the presenter factory, like the error handler and app manager.
     */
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
