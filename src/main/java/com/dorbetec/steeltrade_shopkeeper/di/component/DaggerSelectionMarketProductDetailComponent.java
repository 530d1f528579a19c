/*
 * Creates and connects the dependencies for a SelectionMarketProductDetailActivity, ending with
 * the presenter placed in it. Setup goes through builder(): set a ProductDetailContract.View2 view
 * and the AppComponent, then build(). The constructor calls initialize(), which wraps AppComponent
 * getters in small provider classes and feeds them into a DoubleCheck-cached model and presenter.
 * inject() retrieves the cached presenter and assigns it to the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductDetailContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SelectionMarketProductDetailModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SelectionMarketProductDetailModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketProductDetailPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketProductDetailPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSelectionMarketProductDetailComponent implements SelectionMarketProductDetailComponent {
  /**
   * These providers all read from the one AppComponent held by the builder. Only
   * applicationProvider is passed to both the model factory and the presenter factory.
   */
  private ApplicationProvider applicationProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  /**
   * Lazily creates the SelectionMarketProductDetailModel on first request and returns the same one
   * afterwards.
   */
  private Provider<SelectionMarketProductDetailModel> selectionMarketProductDetailModelProvider;
  /**
   * Returns the view registered through Builder.view() unchanged.
   */
  private Provider<ProductDetailContract.View2> module;
  /**
   * Cached per component: each inject() call receives the identical presenter object.
   */
  private Provider<SelectionMarketProductDetailPresenter> presenterProvider;

  private DaggerSelectionMarketProductDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static SelectionMarketProductDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must keep this order. The model factory takes repositoryManagerProvider, gsonProvider and
   * applicationProvider, and the presenter factory takes the model provider and the rest. Any
   * field used before it is set is passed as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck wraps the factory, so however many times the model is requested, the factory's
    // get() runs only once.
    this.selectionMarketProductDetailModelProvider =
        dagger.internal.DoubleCheck.provider(
            SelectionMarketProductDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory needs a non-null instance; build() has already guaranteed builder.module is
    // set.
    this.module = dagger.internal.InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Only the factory is created here; the presenter itself is built on the first get(). The raw
    // Provider cast means the model argument's generic type is not checked at compile time.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SelectionMarketProductDetailPresenterFactory.create(
                (Provider) selectionMarketProductDetailModelProvider,
                module,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SelectionMarketProductDetailActivity activity) {
    // Passes through to injectActivity; the returned activity is not used.
    injectActivity(activity);
  }

  private SelectionMarketProductDetailActivity injectActivity(SelectionMarketProductDetailActivity instance) {
    // The first call here creates the presenter (and possibly the model through its factory);
    // every later call returns the cached one. BaseActivity_MembersInjector assigns it to
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Required before build(): a view and an AppComponent. Each setter fails immediately on null and
   * returns this.
   */
  private static final class Builder implements SelectionMarketProductDetailComponent.Builder {
    private ProductDetailContract.View2 module;

    private AppComponent appComponent;

    @Override
    public Builder view(ProductDetailContract.View2 view) {
      this.module = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectionMarketProductDetailComponent build() {
      // Checks appComponent first, then the view, and throws IllegalStateException with the
      // missing type's canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ProductDetailContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectionMarketProductDetailComponent(this);
    }
  }

  /**
   * Returns the IRepositoryManager from repositoryManager(). This is the
   * instance the model factory gets.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson supplier for the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // No caching: each get() repeats the appComponent.gson() call and throws
      // NullPointerException with this message if it returns null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application supplier used by the model and presenter factories alike.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-factory supplier that re-reads rxErrorHandler() on every get().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-factory supplier that re-reads imageLoader() on every get().
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-factory supplier that re-reads appManager() on every get(), with the same null check
   * as the others.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
