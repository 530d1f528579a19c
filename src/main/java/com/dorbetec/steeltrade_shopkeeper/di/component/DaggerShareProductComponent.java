/*
 * Injects a ShareProductFragment with a ShareProductPresenter using Dagger providers. The Builder
 * accepts an AppComponent and the seller product view, and build() fails with
 * IllegalStateException unless both were set. initialize() chains AppComponent lookups into a
 * DoubleCheck-cached ShareProductModel, and then into a DoubleCheck-cached presenter that also
 * takes the view. inject() fills each fragment with that per-component presenter, so fragments
 * injected by one component share it.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareProductModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareProductModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareProductPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareProductPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShareProductFragment;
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

public final class DaggerShareProductComponent implements ShareProductComponent {
  /**
   * Wraps the seller product view from setModule so it reaches the presenter factory as a
   * Provider.
   */
  private Provider<SellerProductContract2.SellerProductView> shareProductModule;

  /**
   * Cached through DoubleCheck, so this component creates the model at most once.
   */
  private Provider<ShareProductModel> shareProductModel;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached through DoubleCheck; the first inject() triggers its creation.
   */
  private Provider<ShareProductPresenter> shareProductPresenter;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Only build() calls this, and only once both inputs have passed their null checks.
   */
  private DaggerShareProductComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder. setAppComponent and setModule are both required before build().
   */
  public static ShareProductComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the providers in dependency order: the model's three inputs, then the model, then the
   * view and the other three providers, and last the presenter. A factory created before one of
   * its inputs was assigned would hold null. The raw Provider cast passes the model provider
   * whatever element type the presenter factory declares. The suppression covers the unchecked
   * warning from that cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // One ShareProductModel per component, reused after the first request.
    this.shareProductModel =
        DoubleCheck.provider(
            ShareProductModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always returns the exact view object given to the Builder.
    this.shareProductModule = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Shared across every fragment injected through this component instance.
    this.shareProductPresenter =
        DoubleCheck.provider(
            ShareProductPresenterFactory.create(
                (Provider) shareProductModel,
                shareProductModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Assigns the presenter to the fragment's mPresenter via BaseFragment's member injector.
   */
  private ShareProductFragment injectShareProductFragment(ShareProductFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, shareProductPresenter.get());
    return instance;
  }

  @Override
  public void inject(ShareProductFragment fragment) {
    injectShareProductFragment(fragment);
  }

  /**
   * Setters reject null immediately with NullPointerException, and a repeated call keeps the
   * latest value.
   */
  private static final class Builder implements ShareProductComponent.Builder {
    private AppComponent appComponent;

    private SellerProductContract2.SellerProductView module;

    @Override
    public ShareProductComponent build() {
      // When both inputs are missing, this check fires first and names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            SellerProductContract2.SellerProductView.class.getCanonicalName()
                + " must be set");
      }
      // The new component copies what it needs from this builder in initialize().
      return new DaggerShareProductComponent(this);
    }

    @Override
    public Builder setModule(SellerProductContract2.SellerProductView module) {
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
   * Consumed only by the model factory. Each get() queries the AppComponent anew and throws
   * NullPointerException with the shared message if it gets null.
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
   * This single provider is passed to both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error handler, image loader and app manager providers go only to the presenter factory.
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
   * Follows the same uncached, null-checked lookup as the other AppComponent-backed providers.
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
