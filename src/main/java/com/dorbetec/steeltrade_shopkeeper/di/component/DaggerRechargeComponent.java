/*
 * Produces RechargeActivity's presenter. builder() yields a private Builder that accepts only
 * non-null AppComponent and RechargeView values, and build() throws if either is unset before the
 * constructor runs initialize. Nested adapters present AppComponent's accessors as providers.
 * Three of them feed a memoized RechargeModel; that model, the view and four adapters feed a
 * memoized RechargePresenter, which inject() passes to
 * BaseActivity_MembersInjector.injectMPresenter. No AppComponent object is requested until that
 * first injection.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.RechargeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.RechargeModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.RechargeModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RechargePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RechargePresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RechargeActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds RechargeActivity's presenter from the AppComponent app component plus the RechargeView handed to
 * the builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRechargeComponent implements RechargeComponent {
  // Calls appComponent.repositoryManager() on each get(). The adapter itself holds no cached
  // result.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck guarantees at most one RechargeModel per component, created on the first get().
  private Provider<RechargeModel> rechargeModelProvider;

  // Always returns the RechargeView passed to setView.
  private Provider<RechargeContract.RechargeView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  // Memoized: repeated inject calls on this component reuse one RechargePresenter.
  private Provider<RechargePresenter> presenterProvider;

  // Invoked only by Builder.build(), once both inputs are known to be set.
  private DaggerRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static RechargeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory keeps the provider references it receives at creation. The adapters and the
    // model provider must be assigned before the factories that take them, or nulls would be
    // captured.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.rechargeModelProvider =
        DoubleCheck.provider(
            RechargeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast on the model provider is covered by the class-level unchecked and
    // rawtypes suppression. applicationProvider is handed to both factories.
    this.presenterProvider =
        DoubleCheck.provider(
            RechargePresenterFactory.create(
                (Provider) rechargeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  // The first get() here runs the whole chain: AppComponent lookups, then the model, then the
  // presenter. inject does not use the returned instance.
  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Reached only as RechargeComponent.Builder. Setters may be chained in any order, and a second
  // call replaces the first value.
  private static final class Builder implements RechargeComponent.Builder {
    private AppComponent appComponent;

    private RechargeContract.RechargeView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Throws NullPointerException at once on null, so an unset setter is the only way build()
      // sees a null field.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(RechargeContract.RechargeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RechargeComponent build() {
      // AppComponent is checked first, so it is the one reported when both inputs are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RechargeContract.RechargeView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null appManager() result raises NullPointerException with this message. The adapter
      // feeds only the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Application is consumed by both the model and the presenter factories.
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson reaches only RechargeModel_Factory.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // The image loader is passed only to the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is used only by the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler goes only to the presenter factory and fails fast on a null result.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
