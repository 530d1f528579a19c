package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.StorePosterModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.StorePosterModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.StorePosterPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.StorePosterPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.StorePosterFragment;
import com.google.gson.Gson;
import com.jess.arms.base.d_2;
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;
import com.jess.arms.integration.i;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one StorePosterFragment to its presenter. Unlike the activity components, injection goes
 * through d_2.a. Model and presenter are created once per component.
 */
public final class StorePosterComponentImpl implements StorePosterComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<StorePosterModel> modelProvider;

  private Provider<PosterShopContract.PosterShopView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<StorePosterPresenter> presenterProvider;

  /**
   * Private; build is the only way in, and it has already rejected missing inputs.
   */
  private StorePosterComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static StorePosterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order so every provider handed to a factory is already
   * non-null.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // DoubleCheck defers creating the model to the first get() and then reuses it.
    this.modelProvider = DoubleCheck.provider(StorePosterModel_Factory.create(
        appManagerProvider, gsonProvider, applicationProvider));
    // The same view object passed to setStorePosterView comes back on every get().
    this.viewProvider =
        InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // The presenter gets the same model instance and the same applicationProvider the model uses;
    // it is built on first injection.
    this.presenterProvider =
        DoubleCheck.provider(
            StorePosterPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(StorePosterFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first injection creates the presenter; injecting again through this component hands over
   * the same one.
   */
  private StorePosterFragment injectFragment(StorePosterFragment instance) {
    d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements StorePosterComponent.Builder {
    private a_2 appComponent;

    private PosterShopContract.PosterShopView view;

    @Override
    public Builder setAppComponent(a_2 appComponent){
      // Null is rejected immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setStorePosterView(PosterShopContract.PosterShopView view){
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StorePosterComponent build(){
      // Both setters are required before build; their order is free.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PosterShopContract.PosterShopView.class.getCanonicalName() + " must be set");
      }
      return new StorePosterComponentImpl(this);
    }
  }

  /**
   * Uncached: each get() calls appComponent again and throws NullPointerException if it returns
   * null. The remaining providers follow the same pattern.
   */
  private static class AppManagerProvider implements Provider<i> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      return Preconditions.checkNotNull(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<e_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
