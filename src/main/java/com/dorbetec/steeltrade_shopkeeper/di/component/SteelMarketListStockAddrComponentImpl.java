package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DataFromNetContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketListStockAddrModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketListStockAddrModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketListStockAddrPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketListStockAddrPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelMarketListStockAddrFragment;
import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;
import com.jess.arms.integration.i;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment variant: supplies a SteelMarketListStockAddrPresenter to
 * SteelMarketListStockAddrFragment, and its view comes from fragmentModule() rather than
 * activityModule().
 */
public final class SteelMarketListStockAddrComponentImpl
    implements SteelMarketListStockAddrComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SteelMarketListStockAddrModel> steelMarketListStockAddrModelProvider;

  private Provider<DataFromNetContract.View2> fragmentModule;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private IntegrationConfigProvider integrationConfigProvider;

  private Provider<SteelMarketListStockAddrPresenter> steelMarketListStockAddrPresenterProvider;

  private SteelMarketListStockAddrComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static SteelMarketListStockAddrComponent.SteelMarketListStockAddrComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned ahead of the factory calls that capture them. Reordering would hand
   * null fields to create().
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model once per component and returns that instance on later calls.
    this.steelMarketListStockAddrModelProvider =
        DoubleCheck.provider(
            SteelMarketListStockAddrModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Holds the view passed to fragmentModule(); every get() returns that same object.
    this.fragmentModule = InstanceFactory.create(builder.fragmentModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.integrationConfigProvider = new IntegrationConfigProvider(builder.appComponent);
    // Also cached, so all injects through one component share a single presenter.
    this.steelMarketListStockAddrPresenterProvider =
        DoubleCheck.provider(
            SteelMarketListStockAddrPresenterFactory.create(
                steelMarketListStockAddrModelProvider,
                fragmentModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationConfigProvider));
  }

  @Override
  public void inject(SteelMarketListStockAddrFragment fragment) {
    injectSteelMarketListStockAddrFragment(fragment);
  }

  /**
   * Unlike the activity components, the presenter goes to d_2.a instead of b_2.a. This first call
   * is what creates the model and presenter.
   */
  private SteelMarketListStockAddrFragment injectSteelMarketListStockAddrFragment(
      SteelMarketListStockAddrFragment instance) {
    com.jess.arms.base.d_2.a(instance, steelMarketListStockAddrPresenterProvider.get());
    return instance;
  }

  /**
   * The setters may be called in any order; build() checks appComponent first, then
   * fragmentModule.
   */
  private static final class Builder
      implements SteelMarketListStockAddrComponent.SteelMarketListStockAddrComponentBuilder {
    private DataFromNetContract.View2 fragmentModule;

    private a_2 appComponent;

    private Builder() {}

    @Override
    public Builder fragmentModule(DataFromNetContract.View2 fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SteelMarketListStockAddrComponent build() {
      // Reached only when a setter was never called, because both setters reject null outright.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (fragmentModule == null) {
        throw new IllegalStateException(
            DataFromNetContract.View2.class.getCanonicalName() + " must be set");
      }
      return new SteelMarketListStockAddrComponentImpl(this);
    }
  }

  /**
   * Each provider reads appComponent afresh on every get() without caching. A null result raises
   * NullPointerException with the message below.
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

  private static class IntegrationConfigProvider implements Provider<e_2> {
    private final a_2 appComponent;

    IntegrationConfigProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
