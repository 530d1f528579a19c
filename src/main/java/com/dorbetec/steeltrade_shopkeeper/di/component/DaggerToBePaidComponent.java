/*
 * Builds the object graph for ToBePaidFragment. The Builder collects the fragment's
 * OrderBrowseView and the app-wide AppComponent, and build() refuses to continue unless both are
 * set. initialize() then wires the providers once: each small static provider class forwards to
 * one AppComponent accessor and rejects a null result. ToBePaidModel and ToBePaidPresenter are
 * wrapped in DoubleCheck, so each is created at most once per component instance and then reused.
 * inject() fetches that presenter and stores it in the fragment through BaseFragment's members
 * injector.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderBrowseContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ToBePaidModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ToBePaidModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToBePaidPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToBePaidPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ToBePaidFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerToBePaidComponent implements ToBePaidComponent {
  /**
   * Memoized provider; the single model receives the repository manager, Gson and Application from
   * AppComponent.
   */
  private Provider<ToBePaidModel> modelProvider;

  /**
   * Always yields the same view object that was passed to setModule.
   */
  private Provider<OrderBrowseContract.OrderBrowseView> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so repeated inject calls on one component hand out the same presenter.
   */
  private Provider<ToBePaidPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs have been checked, so initialize never sees
   * a null field.
   */
  private DaggerToBePaidComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must call setAppComponent and setModule before build(), or build() throws
   * IllegalStateException.
   */
  public static ToBePaidComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters because factories capture the provider objects given to them:
   * applicationProvider must exist before the model factory is created, and the same instance is
   * later reused for the presenter. Nothing is read from AppComponent here; the accessors run only
   * when get() is called.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck creates the model lazily on first get() and returns that instance afterwards.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ToBePaidModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // No null check is needed here because Builder.setModule already rejected null.
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter receives the memoized model provider, so it shares the one model instance held
    // by this component.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ToBePaidPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ToBePaidFragment fragment) {
    // Delegates to the helper; its returned fragment is not used.
    injectToBePaidFragment(fragment);
  }

  private ToBePaidFragment injectToBePaidFragment(ToBePaidFragment instance) {
    // The first call builds the presenter, which also builds the model and reads the AppComponent
    // services; later calls return the cached presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Re-queries AppComponent on every get() instead of holding the result; a null return throws
   * NullPointerException carrying the message below.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as above, for AppComponent.gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves AppComponent.application() to both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.rxErrorHandler(); used only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.imageLoader() for the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.appManager() for the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two inputs until build() copies them into the component.
   */
  private static final class Builder implements ToBePaidComponent.Builder {
    private OrderBrowseContract.OrderBrowseView module;

    private AppComponent appComponent;

    @Override
    public Builder setModule(OrderBrowseContract.OrderBrowseView module) {
      // Rejects null at once, so a missing view fails at the call site instead of inside build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Also rejects null immediately; a builder that skipped this call is caught later by
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ToBePaidComponent build() {
      // The app component is checked first, so when both inputs are missing the error names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when AppComponent is set; the error then names OrderBrowseView's canonical
      // class name.
      if (module == null) {
        throw new IllegalStateException(
            OrderBrowseContract.OrderBrowseView.class.getCanonicalName() + " must be set");
      }
      return new DaggerToBePaidComponent(this);
    }
  }
}
