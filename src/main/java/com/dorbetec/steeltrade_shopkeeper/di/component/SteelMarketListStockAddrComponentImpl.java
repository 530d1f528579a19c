/*
 * Supplies SteelMarketListStockAddrFragment with its presenter. The Builder collects a
 * DataFromNetContract.View2 and an AppComponent. initialize adapts the AppComponent's repository
 * manager, Gson, Application, error handler, image loader and app manager into providers. It
 * builds the model from the first three, then the presenter from the model, the view and the rest.
 * Model and presenter are each created once per component, and inject stores the presenter in the
 * fragment through BaseFragment's members injector.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DataFromNetContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketListStockAddrModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketListStockAddrModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketListStockAddrPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketListStockAddrPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelMarketListStockAddrFragment;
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

public final class SteelMarketListStockAddrComponentImpl
    implements SteelMarketListStockAddrComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck stores the model after its first creation, and all later gets in this component
   * return it.
   */
  private Provider<SteelMarketListStockAddrModel> steelMarketListStockAddrModelProvider;

  /**
   * Wraps the View2 instance supplied to Builder.view and returns it unchanged on every get().
   */
  private Provider<DataFromNetContract.View2> fragmentModule;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached like the model, so repeated inject calls through one component give every fragment the
   * same presenter.
   */
  private Provider<SteelMarketListStockAddrPresenter> steelMarketListStockAddrPresenterProvider;

  private SteelMarketListStockAddrComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static SteelMarketListStockAddrComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. create() reads its provider arguments when called, so
   * each input must be set on an earlier line, or null would be passed instead.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model's inputs are the repository manager, Gson and Application adapters. The
    // Application adapter is passed to the presenter factory as well.
    this.steelMarketListStockAddrModelProvider =
        DoubleCheck.provider(
            SteelMarketListStockAddrModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.fragmentModule = InstanceFactory.create(builder.fragmentModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The arguments are positional: the raw-cast model provider (generic checking off), then view,
    // error handler, Application, image loader and app manager. Reordering them breaks the match
    // with create's parameters.
    this.steelMarketListStockAddrPresenterProvider =
        DoubleCheck.provider(
            SteelMarketListStockAddrPresenterFactory.create(
                (Provider) steelMarketListStockAddrModelProvider,
                fragmentModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SteelMarketListStockAddrFragment fragment) {
    injectSteelMarketListStockAddrFragment(fragment);
  }

  /**
   * Uses the fragment-side members injector to set mPresenter and nothing else. The first call
   * constructs the presenter, later calls reuse it, and the argument is returned as is.
   */
  private SteelMarketListStockAddrFragment injectSteelMarketListStockAddrFragment(
      SteelMarketListStockAddrFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, steelMarketListStockAddrPresenterProvider.get());
    return instance;
  }

  /**
   * The view is stored in fragmentModule. Both setters throw NullPointerException on a null
   * argument immediately, and calling either one twice keeps the second value.
   */
  private static final class Builder
      implements SteelMarketListStockAddrComponent.Builder {
    private DataFromNetContract.View2 fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder view(DataFromNetContract.View2 fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SteelMarketListStockAddrComponent build() {
      // Although the builder declares the view field first, this check runs first. With neither
      // input set, the IllegalStateException names AppComponent; with only appComponent set, it
      // names DataFromNetContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (fragmentModule == null) {
        throw new IllegalStateException(
            DataFromNetContract.View2.class.getCanonicalName() + " must be set");
      }
      return new SteelMarketListStockAddrComponentImpl(this);
    }
  }

  /**
   * Calls repositoryManager() on the AppComponent for each get(), with no caching of its own, and
   * turns a null result into NullPointerException carrying this message.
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
   * The same adapter shape for Gson. ApplicationProvider, RxErrorHandlerProvider,
   * ImageLoaderProvider and AppManagerProvider below differ only in the accessor they call.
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
