/*
 * Wires a ShopkeeperMoreActivity. The builder collects an AppComponent and the activity's view,
 * and build() stops unless both are set. The constructor turns them into a chain of providers: six
 * small classes read the repository manager, Gson, application, error handler, image loader and
 * app manager from the AppComponent on demand. The model factory and the presenter factory draw on
 * these providers, and DoubleCheck wraps both so each component instance holds one model and one
 * presenter. inject() hands that presenter to the activity's mPresenter field through the MVPArms
 * members injector.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopkeeperMoreModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopkeeperMoreModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopkeeperMorePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopkeeperMorePresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopkeeperMoreActivity;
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

/**
 * Builds the ShopkeeperMoreActivity presenter from the app component and the view given to the builder.
 * Only builder().build() can create one, because the constructor is private.
 */
public final class DaggerShopkeeperMoreComponent implements ShopkeeperMoreComponent {
  /**
   * Wraps the view passed to setModule; InstanceFactory hands back that same object on every
   * get().
   */
  private Provider<NoopContract2.View2> shopkeeperMoreModule;

  /**
   * DoubleCheck memoizes the model, so the presenter factory receives the same model every time
   * within this component.
   */
  private Provider<ShopkeeperMoreModel> shopkeeperMoreModel;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck runs the presenter factory on the first get(), and later calls return that same
   * presenter.
   */
  private Provider<ShopkeeperMorePresenter> shopkeeperMorePresenter;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Only Builder.build() calls this, after both inputs were checked, so initialize can read the
   * builder fields without null checks.
   */
  private DaggerShopkeeperMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static ShopkeeperMoreComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three AppComponent-backed providers are created first because the model factory below
    // takes them as arguments; the application provider is reused by the presenter factory.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.shopkeeperMoreModel =
        DoubleCheck.provider(
            ShopkeeperMoreModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.module cannot be null here, because setModule rejects null and build() rejects an
    // unset module.
    this.shopkeeperMoreModule = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model, view and remaining three providers must all be assigned before this point, since
    // they are passed here by reference and an unassigned field would go in as null.
    this.shopkeeperMorePresenter =
        DoubleCheck.provider(
            ShopkeeperMorePresenterFactory.create(
                (Provider) shopkeeperMoreModel,
                shopkeeperMoreModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private ShopkeeperMoreActivity injectShopkeeperMoreActivity(ShopkeeperMoreActivity instance) {
    // A presenter is fetched from shopkeeperMorePresenter on every inject call and then handed to the
    // activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, shopkeeperMorePresenter.get());
    return instance;
  }

  /**
   * Injecting several activities through one component gives them all the same presenter, because
   * the provider is memoized for the component's lifetime.
   */
  @Override
  public void inject(ShopkeeperMoreActivity activity) {
    injectShopkeeperMoreActivity(activity);
  }

  /**
   * This class is private, so callers reach it only through builder() and the
   * ShopkeeperMoreComponent.Builder interface.
   */
  private static final class Builder implements ShopkeeperMoreComponent.Builder {
    private AppComponent appComponent;

    private NoopContract2.View2 module;

    @Override
    public ShopkeeperMoreComponent build() {
      // Example: builder().setModule(view).build() without setAppComponent throws
      // IllegalStateException naming AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            NoopContract2.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopkeeperMoreComponent(this);
    }

    @Override
    public Builder setModule(NoopContract2.View2 module) {
      // checkNotNull throws NullPointerException right away for null, so the error shows up at the
      // caller and not later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If appComponent.repositoryManager() returns null, Preconditions.checkNotNull receives it together with the non-@Nullable message.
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
   * The model factory and the presenter factory share this provider.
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
   * Only the presenter factory uses this provider and the two below.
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
