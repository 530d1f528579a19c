/*
 * Builds the object graph behind ToBeConfirmedFragment. A Builder takes the AppComponent and an
 * OrderConfirmContract.OrderConfirmView, and initialize wires providers that read from
 * AppComponent on demand. These feed a cached ToBeConfirmedModel and a cached
 * ToBeConfirmedPresenter. inject hands that presenter to the fragment through
 * BaseFragment_MembersInjector. Creation is lazy: nothing is built until the presenter is first
 * requested, and after that the same presenter and model serve every injection through this
 * component.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderConfirmContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ToBeConfirmedModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ToBeConfirmedModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToBeConfirmedPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToBeConfirmedPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ToBeConfirmedFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * {@link ToBeConfirmedComponent2}的实现类,由Dagger自动生成,实现了{@link ToBeConfirmedComponent2}接口的所有方法
 */
public final class ToBeConfirmedComponent implements ToBeConfirmedComponent2 {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck caching: the model is built on the first get(), and that object is returned on
   * every later call.
   */
  private Provider<ToBeConfirmedModel> modelProvider;
  /**
   * Holds the OrderConfirmView given to setModule; every get() returns that same view.
   */
  private Provider<OrderConfirmContract.OrderConfirmView> toBeConfirmedModule;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Cached presenter shared by every fragment injected through this component instance.
   */
  private Provider<ToBeConfirmedPresenter> presenterProvider;

  /**
   * Returns a fresh Builder; both setters must be called with non-null values before build()
   * succeeds.
   */
  public static ToBeConfirmedComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Uses the fragment-side injector rather than the activity one. The first
   * presenterProvider.get() builds the presenter and, through it, the model, and later calls reuse
   * both.
   */
  private ToBeConfirmedFragment injectFragment(ToBeConfirmedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reachable only from Builder.build(), after both inputs have been checked for null.
   */
  private ToBeConfirmedComponent(Builder builder) {

    initialize(builder);
  }

  private void initialize(final Builder builder) {

    // Assigned first because ToBeConfirmedModel_Factory.create reads these three fields; a field
    // left unassigned at that point would be passed as null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    this.modelProvider = DoubleCheck.provider(ToBeConfirmedModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    // The view was already checked for null in setModule and build(), so this constant provider
    // never yields null.
    this.toBeConfirmedModule = InstanceFactory.create(builder.toBeConfirmedModule);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Placed after every field it reads: the model, the view and four AppComponent-backed
    // providers, passed in the factory's argument order.
    this.presenterProvider = DoubleCheck.provider(ToBeConfirmedPresenterFactory.create(
        (Provider) modelProvider,
        toBeConfirmedModule,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  @Override
  public void inject(ToBeConfirmedFragment fragment) {
    // Delegates to injectFragment and discards the fragment it returns.
    injectFragment(fragment);
  }

  private static final class Builder implements ToBeConfirmedComponent2.Builder {
    private OrderConfirmContract.OrderConfirmView toBeConfirmedModule;

    private AppComponent appComponent;

    @Override
    public ToBeConfirmedComponent2 build() {
      // A missing AppComponent is reported before a missing view, because it is checked first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (toBeConfirmedModule == null) {
        throw new IllegalStateException(OrderConfirmContract.OrderConfirmView.class.getCanonicalName() + " must be set");
      }
      return new ToBeConfirmedComponent(this);
    }

    @Override
    public Builder setModule(OrderConfirmContract.OrderConfirmView modelView) {
      // Throws a NullPointerException on null right away; calling this a second time replaces the
      // stored view.
      this.toBeConfirmedModule = Preconditions.checkNotNull(modelView);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Same immediate null rejection; the AppComponent is the source for all six forwarding
      // providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }

  /**
   * Asks AppComponent for the AppManager on every get() and caches nothing itself; a null result
   * throws with the message below.
   */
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

  /**
   * Per-call image loader lookup, with null rejected.
   */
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

  /**
   * Per-call RxErrorHandler lookup, with null rejected.
   */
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

  /**
   * Read by both the model and presenter factories, each through this same provider.
   */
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

  /**
   * Used only by the model factory; Gson is fetched on each get().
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

  /**
   * Used only by the model factory; a null repository manager from AppComponent throws here.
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
}
