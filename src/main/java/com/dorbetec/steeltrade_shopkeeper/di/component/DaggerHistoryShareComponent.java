/*
 * Wires HistoryShareActivity to its presenter. builder() collects an AppComponent and a
 * ClearProductContract.View2, build() checks that both are set, and initialize() turns them into a
 * chain of providers. Providers backed by the AppComponent feed a HistoryShareModel provider. That
 * provider, together with the view and the remaining shared services, feeds a
 * HistorySharePresenter provider. Nothing is created until inject() asks the chain for the
 * presenter and stores it in the activity's presenter field. Model and presenter are each cached
 * per component, so two injections through one component hand over the same presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ClearProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.HistoryShareModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.HistoryShareModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HistorySharePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HistorySharePresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HistoryShareActivity;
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
 *     desc   : HistoryShareActivity 的依赖注入组件
 * </pre>
 */
public final class DaggerHistoryShareComponent implements HistoryShareComponent {
    /**
     * Each AppComponent-backed provider holds only the AppComponent reference taken from the
     * builder, so all of them read from the same component.
     */
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Wrapped in DoubleCheck: one HistoryShareModel is made on the first get() and then reused for
     * the life of this component.
     */
    private Provider<HistoryShareModel> historyShareModelProvider;
    /**
     * Despite the module-style name, this provides the view instance given to the builder,
     * returned unchanged by every get().
     */
    private Provider<ClearProductContract.View2> historyShareModule;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached the same way as the model, so every inject() call through this component receives one
     * shared presenter.
     */
    private Provider<HistorySharePresenter> historySharePresenterProvider;

    /**
     * Only Builder.build() calls this, after it has confirmed that both inputs are set.
     */
    private DaggerHistoryShareComponent(Builder builder) {
        initialize(builder);
    }

    public static HistoryShareComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The model provider is built from the three providers assigned just above
     * it, and the presenter provider needs the model, the view and the last three service
     * providers, so each must already be assigned. No service is fetched yet; the AppComponent is
     * only queried when some get() runs.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.historyShareModelProvider = dagger.internal.DoubleCheck.provider(HistoryShareModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.historyShareModule = InstanceFactory.create(builder.historyShareModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // On its first get() this builds the presenter from the cached model, the view, and fresh
        // lookups of four AppComponent services. Later calls return that same presenter.
        this.historySharePresenterProvider = dagger.internal.DoubleCheck.provider(HistorySharePresenterFactory.create((Provider) historyShareModelProvider, historyShareModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HistoryShareActivity activity) {
        injectHistoryShareActivity(activity);
    }

    /**
     * The first call triggers creation of the model and the presenter. Returns the instance,
     * though inject() discards it.
     */
    private HistoryShareActivity injectHistoryShareActivity(HistoryShareActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, historySharePresenterProvider.get());
        return instance;
    }

    /**
     * Setters reject null at once with NullPointerException, and calling one twice keeps the last
     * value. Values that are left unset are only caught in build().
     */
    private static final class Builder implements HistoryShareComponent.Builder {
        private ClearProductContract.View2 historyShareModule;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder historyShareModule(ClearProductContract.View2 historyShareModule) {
            this.historyShareModule = Preconditions.checkNotNull(historyShareModule);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HistoryShareComponent build() {
            // appComponent is checked first, so when both values are missing the message names AppComponent
            // only.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (historyShareModule == null) {
                throw new IllegalStateException(ClearProductContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerHistoryShareComponent(this);
        }
    }

    /**
     * Not cached: each get() calls appComponent.application() again and turns a null result into a
     * NullPointerException with the fixed message. The other five providers below follow the same
     * pattern for their own service.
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
     * The error handler, image loader and app manager providers feed only the presenter factory.
     * The model receives just the repository manager, Gson and Application.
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
