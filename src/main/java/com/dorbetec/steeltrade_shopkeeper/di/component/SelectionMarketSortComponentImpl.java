/*
 * Wires a SelectionMarketSortFragment to its presenter using Dagger. A Builder receives an
 * AppComponent and a seller-product view, and initialize builds a graph of providers from them:
 * plain adapters over AppComponent's getters, a fixed provider for the view, and cached providers
 * for the model and presenter. Providers only describe how to get an object, so no AppComponent
 * getter runs and no model or presenter exists until inject first calls presenter.get(). From then
 * on this component instance returns the same model and presenter each time.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SelectionMarketSortModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SelectionMarketSortModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketSortPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketSortPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SelectionMarketSortFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionMarketSortComponentImpl implements SelectionMarketSortComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * On its first get it builds the model from three AppComponent-backed providers, then keeps and
   * returns that model for every later request.
   */
  private Provider<SelectionMarketSortModel> model;

  /**
   * Wraps the view from the Builder so it can be passed where a provider is expected; it returns
   * that same object on every get.
   */
  private Provider<SellerProductContract.View2> module;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Last field set in initialize, since its factory depends on the model, the view and four
   * adapters.
   */
  private Provider<SelectionMarketSortPresenter> presenter;

  private SelectionMarketSortComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static SelectionMarketSortComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Statement order is required: the create calls read these fields when they run, so a provider
    // placed after its user would reach the factory as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.model = DoubleCheck.provider(SelectionMarketSortModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.create(builder.module);
    // These three adapters go only to the presenter factory; the Application adapter is shared
    // with the model.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck caches the presenter after the first get, so the factory runs at most once for
    // this component.
    this.presenter = DoubleCheck.provider(SelectionMarketSortPresenterFactory.create((Provider) model, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SelectionMarketSortFragment fragment) {
    injectFragment(fragment);
  }

  private SelectionMarketSortFragment injectFragment(SelectionMarketSortFragment instance) {
    // This get builds the presenter the first time and returns the cached one afterwards, so
    // several fragments injected by one component would share a single presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Both values must be given before build; null passed to a setter throws a NullPointerException
   * immediately, and a value left unset makes build throw an IllegalStateException that names its
   * type.
   */
  private static final class Builder implements SelectionMarketSortComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SellerProductContract.View2 module;

    @Override
    public SelectionMarketSortComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SellerProductContract.View2.class.getCanonicalName() + " must be set");
      }
      // Passing the builder lets initialize read both values once; the component keeps those
      // values even if the builder is changed later.
      return new SelectionMarketSortComponentImpl(this);
    }

    @Override
    public Builder module(SellerProductContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent for the Application each time get runs; a null reply makes the check throw a
   * NullPointerException with the message below.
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
   * Only the model factory receives this Gson provider.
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

  /**
   * Each get re-reads the repository manager from AppComponent; the adapter keeps only the
   * AppComponent reference.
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
