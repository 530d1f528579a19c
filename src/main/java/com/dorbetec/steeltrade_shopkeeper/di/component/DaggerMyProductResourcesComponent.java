/*
 * Supplies a MyProductResourcesFragment with its presenter using Dagger providers. Callers obtain
 * a Builder, set the AppComponent and the product resource view, and call build(), which throws if
 * either is missing. Construction runs initialize(), which links AppComponent-backed providers
 * into a memoized MyProductResourcesModel and then into a memoized MyProductResourcesPresenter
 * that also receives the view. inject() then writes that single presenter into each fragment
 * passed to it, so fragments injected through one component share a presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MyProductResourcesModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MyProductResourcesModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyProductResourcesPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyProductResourcesPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.MyProductResourcesFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyProductResourcesComponent implements MyProductResourcesComponent {
  /**
   * Wraps the view given to setModule so it can be passed to the presenter factory as a Provider.
   */
  private Provider<ProductResourceContract.ProductResourceView> myProductResourcesModule;

  /**
   * Memoized with DoubleCheck in initialize(), giving one model per component.
   */
  private Provider<MyProductResourcesModel> myProductResourcesModel;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Also memoized; the presenter is first created when injectMyProductResourcesFragment calls
   * get().
   */
  private Provider<MyProductResourcesPresenter> myProductResourcesPresenter;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Reached only from Builder.build(), after both required inputs have been checked.
   */
  private DaggerMyProductResourcesComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a new, empty Builder; the component is usable only after build() succeeds.
   */
  public static MyProductResourcesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: repository, Gson and application providers are assigned before the model
   * factory that consumes them. The view and the error handler, image loader and app manager
   * providers are assigned before the presenter factory. A factory given a field not yet assigned
   * would capture null. The raw Provider cast passes the model provider whatever element type the
   * presenter factory declares. The unchecked warning from that cast is suppressed by the
   * annotation.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first model built, so the factory runs once per component.
    this.myProductResourcesModel =
        DoubleCheck.provider(
            MyProductResourcesModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view instance is fixed here; every get() on this provider returns that same object.
    this.myProductResourcesModule = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Because this is DoubleCheck-wrapped, injecting several fragments with one component gives
    // them the same presenter object.
    this.myProductResourcesPresenter =
        DoubleCheck.provider(
            MyProductResourcesPresenterFactory.create(
                (Provider) myProductResourcesModel,
                myProductResourcesModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Sets the fragment's mPresenter via BaseFragment's member injector and returns the same
   * fragment.
   */
  private MyProductResourcesFragment injectMyProductResourcesFragment(
      MyProductResourcesFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, myProductResourcesPresenter.get());
    return instance;
  }

  /**
   * Delegates to the private injector; the returned fragment is discarded because the fields are
   * set in place.
   */
  @Override
  public void inject(MyProductResourcesFragment fragment) {
    injectMyProductResourcesFragment(fragment);
  }

  /**
   * Both inputs are mandatory. Each setter throws NullPointerException on null immediately, and
   * setting a value twice keeps the second.
   */
  private static final class Builder implements MyProductResourcesComponent.Builder {
    private AppComponent appComponent;

    private ProductResourceContract.ProductResourceView module;

    @Override
    public MyProductResourcesComponent build() {
      // The AppComponent is checked first, so with both inputs missing the exception names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      // The message uses the view interface's canonical name, pointing at setModule as the call
      // that was skipped.
      if (module == null) {
        throw new IllegalStateException(
            ProductResourceContract.ProductResourceView.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerMyProductResourcesComponent(this);
    }

    @Override
    public Builder setModule(ProductResourceContract.ProductResourceView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This provider defers to appComponent.repositoryManager() on every get() instead of caching the result. Nothing
   * is fetched until the model factory asks for it.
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
   * Given to both factories, so the model and the presenter each request the Application through
   * this one provider.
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
   * The error handler, image loader and app manager providers below are consumed only by the
   * presenter factory.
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
   * Same pattern as the other providers: an uncached lookup on the AppComponent with a null check.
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
}
