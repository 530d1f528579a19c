/*
 * Implements CustomerAnalysisComponent. Its Builder takes an AppComponent and a
 * StatisticsContract.View2, and initialize() turns them into a provider chain: adapters over the
 * AppComponent feed a memoized CustomerAnalysisModel, which in turn feeds a memoized
 * CustomerAnalysisPresenter. inject() pulls that presenter and assigns it to the activity.
 * Services are fetched from the AppComponent at each request, whereas the model and presenter are
 * created lazily and then kept for the component's lifetime.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CustomerAnalysisModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CustomerAnalysisModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CustomerAnalysisPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CustomerAnalysisPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CustomerAnalysisActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the customer analysis presenter from the app component's services and injects it into CustomerAnalysisActivity.
public final class DaggerCustomerAnalysisComponent implements CustomerAnalysisComponent {
  /**
   * One instance per component, created on first request and then handed to the presenter factory.
   */
  private Provider<CustomerAnalysisModel> customerAnalysisModelProvider;

  private Provider<StatisticsContract.View2> viewProvider;

  /**
   * Adapter fields: each holds the AppComponent and forwards get() to the matching accessor with a
   * null check.
   */
  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter; injecting the same component into two activities would give both the same
   * object.
   */
  private Provider<CustomerAnalysisPresenter> presenterProvider;

  private DaggerCustomerAnalysisComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder behind its interface type; both setters must be called, in any
   * order, before build().
   */
  public static CustomerAnalysisComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order here is required: the adapters are created before the model factory that reads them,
   * and the model, view and remaining adapters before the presenter factory. Any field used before
   * its assignment would be null inside the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes every later get() return the first model built.
    this.customerAnalysisModelProvider =
        DoubleCheck.provider(
            CustomerAnalysisModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Holds the builder's view; get() always returns it unchanged.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast adapts the model provider to the presenter factory's parameter type, and the
    // unchecked suppression covers it. applicationProvider is the same adapter passed to the model
    // factory.
    this.presenterProvider =
        DoubleCheck.provider(
            CustomerAnalysisPresenterFactory.create(
                (Provider) customerAnalysisModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CustomerAnalysisActivity activity) {
    injectCustomerAnalysisActivity(activity);
  }

  private CustomerAnalysisActivity injectCustomerAnalysisActivity(CustomerAnalysisActivity instance) {
    // The first call constructs the model, then the presenter; BaseActivity's members injector
    // stores the presenter in the activity's mPresenter field.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements CustomerAnalysisComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private StatisticsContract.View2 view;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null is refused immediately with a NullPointerException rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StatisticsContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CustomerAnalysisComponent build() {
      // Guards against a setter never being called; e.g. skipping view() yields an
      // IllegalStateException naming StatisticsContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            StatisticsContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerAnalysisComponent(this);
    }
  }

  /**
   * Calls rxErrorHandler() on every get() with no caching; a null result throws a
   * NullPointerException with the message shown.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories, each of which triggers its own application()
   * lookup.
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

  /**
   * Only the presenter factory uses this adapter, and a null imageLoader() is rejected.
   */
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
   * Only the model factory uses this adapter; repositoryManager() is queried each time the model
   * is built.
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

  /**
   * Supplies Gson to the model factory alone, rejecting a null from gson().
   */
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
   * Supplies the presenter factory alone; appManager() is re-read on every get().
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
