/*
 * Wires the help-center screen with Dagger. A Builder takes an app-wide AppComponent and a view
 * object, then initialize sets up a chain of providers that yields one HelpCenterModel and one
 * HelpCenterPresenter per component instance. Small nested Provider classes forward each request
 * for Gson, Application, RxErrorHandler, AppManager, IRepositoryManager or ImageLoader to the
 * AppComponent. The model factory receives the repository manager, Gson and Application. The
 * presenter factory receives the model, the view, the error handler, Application, the image loader
 * and the app manager. inject is the entry point: it fetches the presenter and stores it on a
 * HelpCenterActivity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.HelpCenterModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.HelpCenterModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HelpCenterPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HelpCenterPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HelpCenterActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract3;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpCenterComponentImpl implements HelpCenterComponent {
    /**
     * Wrapped in DoubleCheck by initialize, so this yields one HelpCenterModel per component
     * instance however often get() is called.
     */
    private Provider<HelpCenterModel> modelProvider;

    /**
     * Built with InstanceFactory around the view passed to Builder.setModule; every get() returns
     * that very object, not a new one.
     */
    private Provider<EmptyContract3.EmptyView> moduleProvider;

    /**
     * Private: only Builder.build calls this, and only after both builder fields passed the null
     * checks, so initialize can read them directly.
     */
    private HelpCenterComponentImpl(Builder builder)
    {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder on each call; setAppComponent and setModule must both run before
     * build, or build throws IllegalStateException.
     */
    public static HelpCenterComponent.HelpCenterComponentBuilder builder()
    {
        return new Builder() ;
    }

    /**
     * Each wrapper provider below keeps the AppComponent and asks it again on every get(); none of
     * them caches what it returns.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<HelpCenterPresenter> presenterProvider;

    /**
     * Order matters: each create call takes the provider objects held in the fields at that
     * moment, so the repository, Gson and Application wrappers must exist before the model
     * factory, and modelProvider before the presenter factory. Nothing is requested from the
     * AppComponent here; that happens only when a get() runs.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.applicationProvider = new ApplicationProvider(builder.component);
        // The first get() builds the model from the three providers and caches it; later calls
        // return the cached model.
        this.modelProvider = DoubleCheck.provider(HelpCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
        this.appManagerProvider = new AppManagerProvider(builder.component);
        // Also cached by DoubleCheck: the first inject creates the presenter, and every later
        // inject through this component, even into another activity, receives that same presenter.
        this.presenterProvider = DoubleCheck.provider(HelpCenterPresenterFactory.create((Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }
    @Override
    public void inject(HelpCenterActivity activity)
    {
        // The activity returned by injectActivity is not used.
        injectActivity(activity);
    }
    private HelpCenterActivity injectActivity(HelpCenterActivity instance)
    {
        // The first presenterProvider.get() is what actually creates the presenter; the result
        // goes to BaseActivity_MembersInjector.injectMPresenter for this activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }
    private static final class Builder implements HelpCenterComponent.HelpCenterComponentBuilder {
        private EmptyContract3.EmptyView module;

        private com.jess.arms.di.component.AppComponent component;

        @Override
        public Builder setModule(EmptyContract3.EmptyView module)
        {
            // A null view fails here with NullPointerException, at the caller, instead of later
            // inside build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent comp)
        {
            this.component = Preconditions.checkNotNull(comp);
            return this;
        }

        @Override
        public HelpCenterComponent build()
        {
            // The AppComponent is checked first, so if neither setter ran the exception names
            // AppComponent rather than the view type.
            if (component == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(EmptyContract3.EmptyView.class.getCanonicalName() + " must be set");
            }
            return new HelpCenterComponentImpl(this);
        }
    }
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent component;

        GsonProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            // A null from the AppComponent becomes a NullPointerException with this message
            // instead of reaching the model.
            return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to application(); this is the one wrapper handed to both the model and the
     * presenter factory.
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
