/*
 * Wires the object graph for one InformationDetailsActivity and places its
 * InformationDetailsPresenter into the activity through the base activity's injector. The Builder
 * needs a PostContract.View2 and an AppComponent, and build() throws if either was never set.
 * initialize() builds adapters over the AppComponent's shared services. It combines three of them
 * into a memoized model provider, then passes model, view and the remaining adapters into a
 * memoized presenter provider. Within one component instance, model and presenter are each created
 * at most once.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PostContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.InformationDetailsModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.InformationDetailsModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InformationDetailsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InformationDetailsPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.InformationDetailsActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInformationDetailsComponent implements InformationDetailsComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck runs the factory on the first get() and returns the same InformationDetailsModel
     * from then on.
     */
    private Provider<InformationDetailsModel> informationDetailsModelProvider;
    private Provider<PostContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized, so every inject() through this component hands the same presenter; building a new
     * component yields a fresh one.
     */
    private Provider<InformationDetailsPresenter> informationDetailsPresenterProvider;

    /**
     * Private; only build() creates instances, after checking both inputs.
     */
    private DaggerInformationDetailsComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Every call gives a new Builder with nothing set; view(...) and appComponent(...) are both
     * required before build().
     */
    public static InformationDetailsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The assignments must stay in this order. create receives the provider fields' current
     * values, so a provider assigned after its use would reach the factory as null and fail only
     * on the first request.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.informationDetailsModelProvider = DoubleCheck.provider(InformationDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view, which its setter already null-checked, as a Provider for the
        // presenter factory.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast is the unchecked conversion suppressed on this method. Arguments
        // are ordered model, view, error handler, application, image loader, app manager.
        this.informationDetailsPresenterProvider = DoubleCheck.provider(InformationDetailsPresenterFactory.create((Provider) informationDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    @Override
    public void inject(InformationDetailsActivity activity) {
        injectActivity(activity);
    }

    /**
     * Creation of the model and presenter happens on this first get(), not in initialize(); the
     * same activity object is returned.
     */
    private InformationDetailsActivity injectActivity(InformationDetailsActivity instance) {
        // Hands the presenter to the base activity's injected field
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.informationDetailsPresenterProvider.get());
        return instance;
    }

    /**
     * Keeps the two inputs until build(); setters return this for chaining in any order.
     */
    private static final class Builder implements InformationDetailsComponent.Builder {
        private PostContract.View2 view;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(PostContract.View2 view) {
            // Throws NullPointerException on null instead of storing it; calling again replaces
            // the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * AppComponent is checked before the view, so a builder lacking both reports the
         * AppComponent class name.
         */
        @Override
        public InformationDetailsComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(PostContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerInformationDetailsComponent(this);
        }
    }

    /**
     * Adapter with no cache: every get() calls repositoryManager() on the AppComponent and turns a
     * null result into a NullPointerException with this message.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same Application adapter is given to both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Returns the AppComponent's current appManager() on each get() and rejects null, as the other
     * adapters do.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
