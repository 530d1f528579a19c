/*
 * Injects a ShareEOrderSettingPresenter into a ShareEOrderSettingActivity, with the view typed as
 * TakeOrderContract.TakeOrderView rather than a contract named after this screen. The builder
 * requires an AppComponent and that view before build will succeed, and the private constructor
 * then calls initialize to link the providers in dependency order. Repository manager, Gson and
 * Application feed the model, and the model, view, error handler, Application, image loader and
 * app manager feed the presenter. Model and presenter are memoized per component instance, while
 * the AppComponent-backed providers look up their values each time they are called. No object is
 * created until inject asks for the presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEOrderSettingModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEOrderSettingModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEOrderSettingPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEOrderSettingPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEOrderSettingActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.TakeOrderContract;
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
 * Constructed only through builder(), since the constructor is private. Each instance holds its
 * own memoized graph, so two components produce two presenters.
 */
public final class ShareEOrderSettingComponentImpl implements ShareEOrderSettingComponent {
    /**
     * DoubleCheck ensures one ShareEOrderSettingModel is built on first get and then returned for
     * every later request on this component.
     */
    private Provider<ShareEOrderSettingModel> shareEOrderSettingModelProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Declared as a TakeOrderView provider, so the builder and presenter factory both work with
     * that contract type. It always returns the one object the builder received.
     */
    private Provider<TakeOrderContract.TakeOrderView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized, so every activity injected through this component gets the same presenter object.
     */
    private Provider<ShareEOrderSettingPresenter> shareEOrderSettingPresenterProvider;

    private ShareEOrderSettingComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Creates a new Builder on each call and returns it as ShareEOrderSettingComponentBuilder,
     * leaving only the setters and build visible.
     */
    public static ShareEOrderSettingComponent.ShareEOrderSettingComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned before the factories that consume them. The factory calls read the
     * current field values, and an unassigned provider would be handed over as null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Just provider references are passed; AppComponent is not called until a get reaches
        // these providers.
        this.shareEOrderSettingModelProvider = DoubleCheck.provider(ShareEOrderSettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is built lazily, on the first get in injectActivity.
        this.shareEOrderSettingPresenterProvider = DoubleCheck.provider(ShareEOrderSettingPresenterFactory.create((Provider) shareEOrderSettingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ShareEOrderSettingActivity shareEOrderSettingActivity) {
        // The activity returned by injectActivity is discarded, since the same object was changed
        // in place.
        injectActivity(shareEOrderSettingActivity);
    }

    private ShareEOrderSettingActivity injectActivity(ShareEOrderSettingActivity instance) {
        // Writes only the presenter field. The presenter is created on the first inject and shared
        // by later ones.
        BaseActivity_MembersInjector.injectMPresenter(instance, shareEOrderSettingPresenterProvider.get());
        return instance;
    }


    /**
     * Stores the two inputs until build. The setters can be called in either order, and a repeated
     * call keeps the last value.
     */
    private static final class Builder implements ShareEOrderSettingComponent.ShareEOrderSettingComponentBuilder {
        private AppComponent appComponent;
        private TakeOrderContract.TakeOrderView view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setView(TakeOrderContract.TakeOrderView view) {
            // Requires a TakeOrderView and rejects null right away with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ShareEOrderSettingComponent build() {
            // Fires when setAppComponent was never called; the message names the missing type by
            // its canonical name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TakeOrderContract.TakeOrderView.class.getCanonicalName() + " must be set");
            }
            // The builder is passed so initialize can read its fields. It is not cleared
            // afterwards, so another build creates another independent component.
            return new ShareEOrderSettingComponentImpl(this);
        }
    }

    /**
     * Nothing is cached. Each get calls appComponent.repositoryManager() again, and a null return throws
     * NullPointerException with the message below.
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
     * Works the same way for appComponent.gson(): fetched per call, null rejected.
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
     * Works the same way for appComponent.application(). Both factories share this one provider.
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
     * Works the same way for appComponent.rxErrorHandler().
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
     * Same per-get lookup with null rejection, applied to appComponent.imageLoader(); only the
     * presenter factory uses it.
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
     * Same pattern for appComponent.appManager(), again used only by the presenter factory.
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
