/*
 * Supplies a ShopPreviewActivity with its presenter through Dagger. Its Builder needs an
 * AppComponent and a market view; initialize wraps these in providers, adapting AppComponent's
 * getters, fixing the view as a constant provider, and caching the model and the presenter with
 * DoubleCheck. Creation is deferred: building the component resolves nothing, and the first inject
 * call is what makes the presenter factory run. After that, the cached presenter and model are
 * reused for every activity injected by the same component instance.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopPreviewModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopPreviewModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopPreviewPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopPreviewPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopPreviewActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopPreviewComponentImpl implements ShopPreviewComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached: the first get assembles the model from the repository manager, Gson and Application
   * providers, and each later get returns that same model.
   */
  private Provider<ShopPreviewModel> model;

  /**
   * Returns the very view object handed to the Builder on every get.
   */
  private Provider<SteelMarketContract2.View2> module;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Set last in initialize because its factory needs all the other provider fields.
   */
  private Provider<ShopPreviewPresenter> presenter;

  private ShopPreviewComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static ShopPreviewComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These statements must keep this order because every create call reads the fields as they are
    // right then; a provider assigned after the factory that lists it would be passed as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.model = DoubleCheck.provider(ShopPreviewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.create(builder.module);
    // The presenter factory is the only user of these three adapters; applicationProvider serves
    // both model and presenter.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // With DoubleCheck around the factory, only the first get builds a presenter and later gets
    // return it.
    this.presenter = DoubleCheck.provider(ShopPreviewPresenterFactory.create((Provider) model, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShopPreviewActivity activity) {
    injectActivity(activity);
  }

  private ShopPreviewActivity injectActivity(ShopPreviewActivity instance) {
    // On the first injection this get creates the presenter; any further activity injected by this
    // component receives the same instance.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Both inputs are required, in either order; a null argument is rejected by its setter with a
   * NullPointerException, and build throws an IllegalStateException naming whichever type was
   * never set.
   */
  private static final class Builder implements ShopPreviewComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SteelMarketContract2.View2 module;

    @Override
    public ShopPreviewComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SteelMarketContract2.View2.class.getCanonicalName() + " must be set");
      }
      // initialize copies the builder's values into providers, so later changes to this builder do
      // not reach the component it returned.
      return new ShopPreviewComponentImpl(this);
    }

    @Override
    public Builder module(SteelMarketContract2.View2 module) {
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
   * Calls AppComponent's getter anew on every get, with no cache here; a null result throws a
   * NullPointerException with the given message.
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
   * The error handler is fetched from AppComponent at each get and is used only by the presenter
   * factory.
   */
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
