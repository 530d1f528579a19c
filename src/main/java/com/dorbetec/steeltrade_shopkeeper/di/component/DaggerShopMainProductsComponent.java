/*
 * Wires a ShopMainProductsActivity to a presenter through Dagger. builder() returns a Builder that
 * must receive a CategoryContract.View2 view and the AppComponent before build() constructs the
 * component. initialize() turns AppComponent getters into providers and builds
 * DoubleCheck-memoized model and presenter providers from them. inject() places the memoized
 * presenter into the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopMainProductsModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopMainProductsModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopMainProductsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopMainProductsPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopMainProductsActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShopMainProductsComponent implements ShopMainProductsComponent {
  /**
   * All six draw from the builder's AppComponent. applicationProvider goes to both factories,
   * repository and Gson go to the model, and the rest go to the presenter.
   */
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  /**
   * DoubleCheck guarantees at most one ShopMainProductsModel for this component, made on first
   * request.
   */
  private Provider<ShopMainProductsModel> shopMainProductsModelProvider;
  /**
   * Wraps the CategoryContract.View2 that was passed to Builder.view().
   */
  private Provider<CategoryContract.View2> module;
  /**
   * Memoized: every activity injected by this component shares one ShopMainProductsPresenter.
   */
  private Provider<ShopMainProductsPresenter> presenterProvider;

  private DaggerShopMainProductsComponent(Builder builder) {
    initialize(builder);
  }

  public static ShopMainProductsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor, after build() has confirmed both inputs. Each factory keeps
   * the provider objects it is given, so a provider must be assigned before the factory that uses
   * it.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.shopMainProductsModelProvider =
        dagger.internal.DoubleCheck.provider(
            ShopMainProductsModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = dagger.internal.InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Presenter construction is postponed to the first get(). The (Provider) raw cast removes
    // compile-time checking of the model provider's generic type.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ShopMainProductsPresenterFactory.create(
                (Provider) shopMainProductsModelProvider,
                module,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ShopMainProductsActivity activity) {
    // Hands off to injectActivity; its return value is dropped.
    injectActivity(activity);
  }

  private ShopMainProductsActivity injectActivity(ShopMainProductsActivity instance) {
    // The first get() builds the presenter, and the model may be built through its factory;
    // subsequent calls return the same presenter, which is then written to mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Gathers the view and AppComponent. Setters throw on null and return the builder for chaining.
   */
  private static final class Builder implements ShopMainProductsComponent.Builder {
    private CategoryContract.View2 module;

    private AppComponent appComponent;

    @Override
    public Builder view(CategoryContract.View2 view) {
      this.module = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShopMainProductsComponent build() {
      // A missing appComponent is reported before a missing view, each as an IllegalStateException
      // naming the type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(CategoryContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopMainProductsComponent(this);
    }
  }

  /**
   * Provides the IRepositoryManager from repositoryManager(), and passes it to
   * the model factory.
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
   * Provides Gson to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Re-queries appComponent.gson() on every call; a null result becomes a NullPointerException
      // carrying this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the Application to both the model and presenter factories.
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
   * Fetches rxErrorHandler() on each get() for the presenter factory.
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
   * Fetches imageLoader() on each get() for the presenter factory.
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
   * Fetches appManager() on each get() for the presenter factory and throws if it is null.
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
