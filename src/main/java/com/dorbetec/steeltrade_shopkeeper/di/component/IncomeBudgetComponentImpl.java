/*
 * Connects an IncomeBudgetFragment to its presenter through Dagger. A Builder gathers the app-wide
 * AppComponent and the fragment's view, initialize turns them into a chain of providers, and
 * inject hands the presenter to the fragment. The repository manager, Gson, Application and other
 * shared objects are read from AppComponent by small adapter classes only when their get is
 * called, so building the component calls none of AppComponent's getters. The model and the
 * presenter are each wrapped in DoubleCheck, so one component instance creates at most one of each
 * and returns that same object afterwards.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.IncomeBudgetModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.IncomeBudgetModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.IncomeBudgetPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.IncomeBudgetPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.IncomeBudgetFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomeBudgetComponentImpl implements IncomeBudgetComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Caching provider: the first get builds the model from the repository manager, Gson and
   * Application providers, and every later get returns that same model.
   */
  private Provider<IncomeBudgetModel> model;

  /**
   * Always yields the exact view object given to the Builder, which reaches the presenter only
   * through this provider.
   */
  private Provider<MarketingAccountContract2.View2> module;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Caching provider for the presenter; it is filled in last in initialize because it depends on
   * every other provider field.
   */
  private Provider<IncomeBudgetPresenter> presenter;

  private IncomeBudgetComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static IncomeBudgetComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each provider is assigned before any factory that takes it, because a create call reads the
    // field's current value; moving a factory line above a provider it uses would pass null in
    // that provider's place.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.model = DoubleCheck.provider(IncomeBudgetModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.create(builder.module);
    // These three adapters feed only the presenter factory, while applicationProvider is shared by
    // both the model and the presenter.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The factory receives providers rather than objects, so no model or presenter exists until
    // presenter.get() is first called.
    this.presenter = DoubleCheck.provider(IncomeBudgetPresenterFactory.create((Provider) model, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(IncomeBudgetFragment fragment) {
    injectFragment(fragment);
  }

  private IncomeBudgetFragment injectFragment(IncomeBudgetFragment instance) {
    // The first call here creates the presenter; injecting a second fragment with this same
    // component gives it that same presenter, not a new one.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Both inputs can be set in any order, but build needs both; a setter given null fails at once
   * with a NullPointerException, and a missing input fails in build with an IllegalStateException
   * naming its type.
   */
  private static final class Builder implements IncomeBudgetComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private MarketingAccountContract2.View2 module;

    @Override
    public IncomeBudgetComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MarketingAccountContract2.View2.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read once, in initialize, and copied into the providers, so
      // changing the builder after this call does not affect the returned component.
      return new IncomeBudgetComponentImpl(this);
    }

    @Override
    public Builder module(MarketingAccountContract2.View2 module) {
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
   * Keeps AppComponent and calls its getter on every get with no caching of its own; a null result
   * fails with a NullPointerException carrying the message below.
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

  /**
   * Used only by the model factory in initialize; every get asks AppComponent again.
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
