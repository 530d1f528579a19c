/*
 * Builds the Dagger object graph for a HotEventsDetailActivity and injects its presenter. A caller
 * gets a Builder from builder(), supplies a ShopCertificationContract.View2 view and the shared
 * AppComponent, then calls build(), whose constructor wires every provider once in initialize().
 * The six nested provider classes read from AppComponent getters. The model and presenter
 * providers are memoized with DoubleCheck, and inject() hands the memoized presenter to the
 * activity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopCertificationContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.HotEventsDetailModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.HotEventsDetailModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HotEventsDetailPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HotEventsDetailPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HotEventsDetailActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHotEventsDetailComponent implements HotEventsDetailComponent {
  /**
   * These are thin providers over the AppComponent given to the builder. applicationProvider goes
   * to both the model and the presenter factory; each of the others goes to only one of them.
   */
  private ApplicationProvider applicationProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private AppManagerProvider appManagerProvider;
  private GsonProvider gsonProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  /**
   * Memoized through DoubleCheck, so this component creates at most one HotEventsDetailModel, on
   * the first get().
   */
  private Provider<HotEventsDetailModel> hotEventsDetailModelProvider;
  /**
   * Holds the view passed to Builder.view(); InstanceFactory returns that same object on every
   * get().
   */
  private Provider<ShopCertificationContract.View2> module;
  /**
   * Also memoized, so every inject() call on this component receives the same presenter instance,
   * even for different activity objects.
   */
  private Provider<HotEventsDetailPresenter> presenterProvider;

  private DaggerHotEventsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static HotEventsDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Reads builder.appComponent and builder.module, which build() has already checked for null. The
   * factories capture provider references when they are created, so each provider field must be
   * assigned before the factory that takes it.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.hotEventsDetailModelProvider =
        dagger.internal.DoubleCheck.provider(
            HotEventsDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = dagger.internal.InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Presenter creation waits until the first get(). The raw (Provider) cast switches off
    // compile-time checking of the model provider's type argument.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            HotEventsDetailPresenterFactory.create(
                (Provider) hotEventsDetailModelProvider,
                module,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HotEventsDetailActivity activity) {
    // Delegates to injectActivity and ignores the returned instance.
    injectActivity(activity);
  }

  private HotEventsDetailActivity injectActivity(HotEventsDetailActivity instance) {
    // The get() here is what first builds the presenter, and through its factory it may also build
    // the model. Later calls reuse the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and returns this for
   * chaining.
   */
  private static final class Builder implements HotEventsDetailComponent.Builder {
    private ShopCertificationContract.View2 module;

    private AppComponent appComponent;

    @Override
    public Builder view(ShopCertificationContract.View2 view) {
      this.module = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HotEventsDetailComponent build() {
      // Both inputs are mandatory, so build() before view() or appComponent() fails with
      // IllegalStateException naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ShopCertificationContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotEventsDetailComponent(this);
    }
  }

  /**
   * Supplies the IRepositoryManager from repositoryManager(), and the model
   * factory receives it.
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
   * Gson source for the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Each get() calls appComponent.gson() again rather than caching the result; a null result
      // raises NullPointerException with the message shown.
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application source shared by the model and presenter factories.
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
   * Reads appComponent.rxErrorHandler() for the presenter factory.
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
   * Reads appComponent.imageLoader() for the presenter factory.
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
   * Reads appComponent.appManager() for the presenter factory and, like the other providers, fails
   * fast on a null return.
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
