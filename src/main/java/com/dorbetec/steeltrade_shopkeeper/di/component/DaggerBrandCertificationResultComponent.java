/*
 * Wires a BrandCertificationResultActivity to its presenter. The builder collects the activity's
 * BrandView and the AppComponent, initialize() turns them into a chain of providers, and inject()
 * hands the activity a presenter from that chain. AppComponent values reach the model and the
 * presenter only through small per-type wrapper providers. The model and the presenter are each
 * created lazily, on the first inject(), and then reused for the life of this component instance.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BrandContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BrandCertificationResultModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BrandCertificationResultModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BrandCertificationResultPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BrandCertificationResultPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BrandCertificationResultActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBrandCertificationResultComponent implements BrandCertificationResultComponent {
  private Provider<BrandContract.BrandView> brandViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BrandCertificationResultModel> brandCertificationResultModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized through DoubleCheck, so every inject() on this component receives the same presenter
   * object.
   */
  private Provider<BrandCertificationResultPresenter> brandCertificationResultPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing view or
   * AppComponent, so initialize() reads both fields without null checks.
   */
  private DaggerBrandCertificationResultComponent(Builder builder) {
    initialize(builder);
  }

  public static BrandCertificationResultComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps the view given to the builder; every get() returns that same object.
    this.brandViewProvider =
        dagger.internal.InstanceFactory.create(builder.brandView);
    // Reads appComponent once, when the provider is made, but calls repositoryManager() on every
    // get(), so nothing is cached here. A null result throws NullPointerException with the message
    // below, at the moment the model is first created.
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.gsonProvider =
        new Provider<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must be assigned after the repository, Gson and Application providers, because their current
    // field values are passed in; assigned earlier, the factory would receive nulls. DoubleCheck
    // makes the model a single instance per component.
    this.brandCertificationResultModelProvider =
        dagger.internal.DoubleCheck.provider(
            BrandCertificationResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The error handler, image loader and app manager providers feed only the presenter factory,
    // so they only need to exist before it is created.
    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Created last because it consumes the model provider and five others. The model provider is
    // passed without its type argument; the unchecked suppression on this method covers that
    // conversion.
    this.brandCertificationResultPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BrandCertificationResultPresenterFactory.create(
                (Provider) brandCertificationResultModelProvider,
                brandViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BrandCertificationResultActivity brandCertificationResultActivity) {
    injectBrandCertificationResultActivity(brandCertificationResultActivity);
  }

  private BrandCertificationResultActivity injectBrandCertificationResultActivity(
      BrandCertificationResultActivity instance) {
    // The first get() creates the presenter, so an AppComponent method that returns null surfaces
    // here as a NullPointerException. Later calls return the stored presenter.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, brandCertificationResultPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(); the private constructor means instances come only from the
   * static builder().
   */
  private static final class Builder implements BrandCertificationResultComponent.Builder {
    private BrandContract.BrandView brandView;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public BrandCertificationResultComponent build() {
      // Checked before the view, so a builder with neither value reports AppComponent as missing.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (brandView == null) {
        throw new IllegalStateException(
            BrandContract.BrandView.class.getCanonicalName() + " must be set");
      }
      // The values are copied into providers during construction, so setting the view or
      // AppComponent again after build() leaves this component unchanged.
      return new DaggerBrandCertificationResultComponent(this);
    }

    @Override
    public Builder view(BrandContract.BrandView brandView) {
      // Null is rejected here with NullPointerException rather than at build(); a second call
      // replaces the earlier view.
      this.brandView = dagger.internal.Preconditions.checkNotNull(brandView);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same rule as view(): null fails at once, and the last value set is the one used.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
