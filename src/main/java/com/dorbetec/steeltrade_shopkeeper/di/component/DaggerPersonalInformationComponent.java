/*
 * Creates the object graph for one PersonalInformationActivity and sets its
 * PersonalInformationPresenter on the activity. A Builder gathers a ShareEPersonalContract.View2
 * and an AppComponent, and build() throws IllegalStateException if either is missing. initialize()
 * makes adapters over the AppComponent's shared objects. It gives three to the model factory, then
 * passes model, view and the other adapters to the presenter factory. DoubleCheck wrapping limits
 * model and presenter to one instance each per component.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareEPersonalContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PersonalInformationModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PersonalInformationModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PersonalInformationPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PersonalInformationPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PersonalInformationActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonalInformationComponent implements PersonalInformationComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * The first get() runs the model factory; later calls return that same
     * PersonalInformationModel.
     */
    private Provider<PersonalInformationModel> personalInformationModelProvider;
    private Provider<ShareEPersonalContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized, so this component always injects one presenter, while a new component produces a
     * new presenter.
     */
    private Provider<PersonalInformationPresenter> personalInformationPresenterProvider;

    /**
     * Called only by build(), once both inputs are known to be set.
     */
    private DaggerPersonalInformationComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new Builder with no inputs each time; view(...) and appComponent(...) must both
     * precede build().
     */
    public static PersonalInformationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Keep this order: each create call takes the provider fields as they stand at that point.
     * Assigning a provider after its first use would give the factory null, failing only when an
     * object is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.personalInformationModelProvider = DoubleCheck.provider(PersonalInformationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's already-checked view as a Provider, as the presenter factory
        // expects.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast is the unchecked conversion the method's suppression covers. The
        // six providers go in the factory's order: model, view, error handler, application, image
        // loader, app manager.
        this.personalInformationPresenterProvider = DoubleCheck.provider(PersonalInformationPresenterFactory.create((Provider) personalInformationModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    @Override
    public void inject(PersonalInformationActivity activity) {
        injectActivity(activity);
    }

    /**
     * The first get() here triggers creation of model and presenter; the method returns the
     * activity it received.
     */
    private PersonalInformationActivity injectActivity(PersonalInformationActivity instance) {
        // Hands the presenter to the base activity's injected field
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.personalInformationPresenterProvider.get());
        return instance;
    }

    /**
     * Stores the two inputs until build(); setters return this, so they chain in either order.
     */
    private static final class Builder implements PersonalInformationComponent.Builder {
        private ShareEPersonalContract.View2 view;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(ShareEPersonalContract.View2 view) {
            // A null view throws NullPointerException right away and is never stored; a repeat
            // call overwrites the earlier value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * With both inputs missing, the AppComponent check fails first, so its class name is the
         * one reported.
         */
        @Override
        public PersonalInformationComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ShareEPersonalContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonalInformationComponent(this);
        }
    }

    /**
     * Each adapter queries the AppComponent on every get() rather than caching, and converts a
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
     * One Application adapter serves both the model factory and the presenter factory.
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
     * Hands back appManager() as it is when called and rejects null, matching the other adapters.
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
