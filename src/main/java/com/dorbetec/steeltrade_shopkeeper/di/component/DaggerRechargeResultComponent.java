/*
 * Attaches a RechargeResultPresenter to a RechargeResultActivity through Dagger providers. The
 * Builder must receive an AppComponent and the recharge result view before build(), which
 * otherwise throws IllegalStateException. initialize() builds a provider chain in which
 * AppComponent lookups feed a memoized RechargeResultModel, and that model, the view and further
 * lookups feed a memoized presenter. Each inject() call places that one per-component presenter
 * into the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.RechargeResultModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.RechargeResultModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RechargeResultPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.RechargeResultPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RechargeResultActivity;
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

public final class DaggerRechargeResultComponent implements RechargeResultComponent {
  /**
   * Provider wrapping the view set on the Builder; the presenter factory receives it as its view
   * dependency.
   */
  private Provider<VoidContract3.VoidView> rechargeResultModule;

  /**
   * DoubleCheck-backed, so the model factory runs at most once for this component.
   */
  private Provider<RechargeResultModel> rechargeResultModel;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck-backed; the activity receives this presenter in injectRechargeResultActivity.
   */
  private Provider<RechargeResultPresenter> rechargeResultPresenter;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Construction does all wiring up front through initialize(), so the component is ready once
   * build() returns.
   */
  private DaggerRechargeResultComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call yields an independent Builder, and each Builder's build() yields an independent
   * component with its own model and presenter.
   */
  public static RechargeResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fills the provider fields so that each is assigned before a factory uses it. The model needs
   * the repository, Gson and application providers, and the presenter needs the model, the view
   * and four providers. Swapping these steps would let a factory capture a null field. The raw
   * Provider cast passes the model provider whatever element type the presenter factory declares.
   * The annotation hides the unchecked warning it causes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Only the first request builds a model; later requests get the cached one.
    this.rechargeResultModel =
        DoubleCheck.provider(
            RechargeResultModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fixes the view for the component's lifetime; get() always returns this same instance.
    this.rechargeResultModule = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Every inject() on this component reuses the presenter built on the first call.
    this.rechargeResultPresenter =
        DoubleCheck.provider(
            RechargeResultPresenterFactory.create(
                (Provider) rechargeResultModel,
                rechargeResultModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Writes the presenter into the activity's mPresenter using BaseActivity's member injector.
   */
  private RechargeResultActivity injectRechargeResultActivity(
      RechargeResultActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, rechargeResultPresenter.get());
    return instance;
  }

  @Override
  public void inject(RechargeResultActivity activity) {
    injectRechargeResultActivity(activity);
  }

  /**
   * A setter given null throws NullPointerException straight away rather than waiting for build().
   * Calling a setter again overwrites the earlier value.
   */
  private static final class Builder implements RechargeResultComponent.Builder {
    private AppComponent appComponent;

    private VoidContract3.VoidView module;

    @Override
    public RechargeResultComponent build() {
      // The AppComponent check runs before the view check, so it is the one reported when both are
      // absent.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            VoidContract3.VoidView.class.getCanonicalName() + " must be set");
      }
      // Hands over the builder whose fields initialize() reads to create the providers.
      return new DaggerRechargeResultComponent(this);
    }

    @Override
    public Builder setModule(VoidContract3.VoidView module) {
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
   * Fed only to the model factory; get() looks the repository manager up on the AppComponent each
   * time rather than caching it.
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

  /**
   * A null from the AppComponent raises a NullPointerException with the shared message, so a
   * factory never receives null.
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
      // When appComponent.application() yields null, Preconditions.checkNotNull receives it with the non-@Nullable message.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory, like the image loader and app manager providers.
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
   * Uncached lookup of the AppManager with the same null check as the other providers.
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
