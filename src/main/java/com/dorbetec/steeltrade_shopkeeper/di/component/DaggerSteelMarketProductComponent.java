/*
 * Supplies a SteelMarketProductFragment with its presenter. The builder receives the fragment's
 * ProductByCateView and the AppComponent, and initialize() links them into providers: AppComponent
 * accessors feed the model factory, and the model, view and remaining accessors feed the presenter
 * factory. Model and presenter are created only when inject() first asks for the presenter, and
 * both are then kept for the life of this component instance.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductByCateContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketProductModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketProductModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketProductPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketProductPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelMarketProductFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSteelMarketProductComponent implements SteelMarketProductComponent {
  private Provider<ProductByCateContract.ProductByCateView> productByCateViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SteelMarketProductModel> steelMarketProductModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Held through DoubleCheck, so repeated inject() calls on one component hand out the same
   * presenter.
   */
  private Provider<SteelMarketProductPresenter> steelMarketProductPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming that both the view and AppComponent are set.
   */
  private DaggerSteelMarketProductComponent(Builder builder) {
    initialize(builder);
  }

  public static SteelMarketProductComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view given to the builder, returned as the same object by each get().
    this.productByCateViewProvider =
        dagger.internal.InstanceFactory.create(builder.productByCateView);
    // This provider and the Gson and Application ones below each call their AppComponent method on
    // every get(). A null return throws NullPointerException with the message shown, when the
    // model is first built.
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
    // Placed after the three providers it reads, since their field values are passed at this point
    // and would be null if this ran first. DoubleCheck keeps a single model per component.
    this.steelMarketProductModelProvider =
        dagger.internal.DoubleCheck.provider(
            SteelMarketProductModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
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
    // Assigned last, once the model provider and the other five are set. The model provider is
    // passed as a raw Provider; the unchecked suppression on initialize() covers that.
    this.steelMarketProductPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            SteelMarketProductPresenterFactory.create(
                (Provider) steelMarketProductModelProvider,
                productByCateViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call creates the presenter, so null results from AppComponent show up here rather
   * than in build().
   */
  @Override
  public void inject(SteelMarketProductFragment steelMarketProductFragment) {
    injectSteelMarketProductFragment(steelMarketProductFragment);
  }

  private SteelMarketProductFragment injectSteelMarketProductFragment(
      SteelMarketProductFragment instance) {
    // Uses the base fragment's members injector to set the fragment's mPresenter member.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, steelMarketProductPresenterProvider.get());
    return instance;
  }

  /**
   * Stores the two inputs until build(); instances come only from the static builder().
   */
  private static final class Builder implements SteelMarketProductComponent.Builder {
    private ProductByCateContract.ProductByCateView productByCateView;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public SteelMarketProductComponent build() {
      // If both values are missing, the error names AppComponent, because it is tested first.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (productByCateView == null) {
        throw new IllegalStateException(
            ProductByCateContract.ProductByCateView.class.getCanonicalName() + " must be set");
      }
      // Construction copies both values into providers, so changing the builder afterwards has no
      // effect on the component returned here.
      return new DaggerSteelMarketProductComponent(this);
    }

    @Override
    public Builder view(ProductByCateContract.ProductByCateView productByCateView) {
      // Null throws NullPointerException immediately instead of at build(); a repeated call
      // overwrites the earlier view.
      this.productByCateView = dagger.internal.Preconditions.checkNotNull(productByCateView);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null the same way; build() uses the most recent AppComponent.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
