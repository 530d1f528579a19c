/*
 * Wires a FollowPresenter into a FollowActivity, using objects supplied by an AppComponent and a
 * view supplied through the builder. The builder collects and checks both inputs, and the private
 * constructor runs initialize once to chain the providers together. inject then pulls the
 * presenter and stores it in the activity's presenter field. The model provider draws on the
 * repository manager, Gson and Application providers, and the presenter provider draws on the
 * model, the view and four AppComponent-backed providers. Model and presenter are memoized per
 * component instance, while the AppComponent-backed providers look their values up on every
 * request.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.FollowModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.FollowModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FollowPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FollowPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.FollowActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.DefaultContract;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only way to create one is builder(), since the constructor is private. Each built instance
 * keeps its own memoized model and presenter, so two components yield two separate presenters.
 */
public final class FollowComponentImpl implements FollowComponent {
    /**
     * DoubleCheck makes the first get build one FollowModel, and every later get on this component
     * returns that same object.
     */
    private Provider<FollowModel> followModelProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<DefaultContract.DefaultView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized like the model provider, so repeated inject calls on one component hand the same
     * presenter to every activity passed in.
     */
    private Provider<FollowPresenter> followPresenterProvider;

    private FollowComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the interface type, so callers chain setAppComponent and setView through
     * FollowComponentBuilder and then call build. A fresh Builder is made on each call.
     */
    public static FollowComponent.FollowComponentBuilder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters. Each factory call receives the field values as they are at
     * that moment, so a provider not yet assigned would be passed in as null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // No AppComponent method runs here; lookups happen only when a get reaches these
        // providers.
        this.followModelProvider = DoubleCheck.provider(FollowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Every get yields the same view object from the builder, which build has already checked
        // is not null.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Nothing is constructed yet; the presenter is built lazily on the first get in
        // injectActivity.
        this.followPresenterProvider = DoubleCheck.provider(FollowPresenterFactory.create((Provider) followModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(FollowActivity followActivity) {
        injectActivity(followActivity);
    }

    private FollowActivity injectActivity(FollowActivity instance) {
        // Only the activity's presenter field is set. This get creates the presenter on the first
        // inject and reuses it afterwards.
        BaseActivity_MembersInjector.injectMPresenter(instance, followPresenterProvider.get());
        return instance;
    }


    /**
     * Holds the two inputs until build. The setters may be called in any order, and a repeated
     * call replaces the earlier value.
     */
    private static final class Builder implements FollowComponent.FollowComponentBuilder {
        private AppComponent appComponent;
        private DefaultContract.DefaultView view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once, so a null component is rejected
            // here rather than at build.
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
            // Covers a setter that was never called; the message names the missing type by its
            // canonical class name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(DefaultContract.DefaultView.class.getCanonicalName() + " must be set");
            }
            // Passes itself so initialize can read both fields. The builder is not reset, so a
            // second build makes a second, independent component.
            return new FollowComponentImpl(this);
        }
    }

    /**
     * Calls appComponent.repositoryManager() on every get instead of keeping the result. A null return becomes a
     * NullPointerException carrying the message below.
     */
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
     * Same pattern for appComponent.gson(): it is read again on each get, and null is rejected.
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

    /**
     * Same pattern for appComponent.application(). The model and presenter factories both hold this one
     * instance.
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
     * Same pattern for appComponent.rxErrorHandler(), which is read on each get.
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

    /**
     * Same per-get lookup and null check, here for appComponent.imageLoader(); only the presenter
     * factory receives it.
     */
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
     * Same pattern for appComponent.appManager(), which also goes only to the presenter factory.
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
