/*
 * Builds the per-fragment graph for StorePosterFragment: Builder records an AppComponent and a
 * PosterShopContract.PosterShopView, the constructor's initialize links the adapter, model and
 * presenter providers, and inject fetches the presenter and assigns it to the fragment. The six
 * AppComponent adapters query AppComponent again on every get(), with no caching. build() must see
 * both inputs set, and initialize relies on that so that it never wraps a null view or component.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.StorePosterModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.StorePosterModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.StorePosterPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.StorePosterPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.StorePosterFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one StorePosterFragment to its presenter. Unlike the activity components, injection goes
 * through BaseFragment_MembersInjector.injectMPresenter. Model and presenter are created once per component.
 */
public final class StorePosterComponentImpl implements StorePosterComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Behind DoubleCheck, so it holds one StorePosterModel after the first request.
   */
  private Provider<StorePosterModel> modelProvider;

  private Provider<PosterShopContract.PosterShopView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<StorePosterPresenter> presenterProvider;

  /**
   * Private; instances come only from Builder.build() after both inputs have passed the null
   * checks.
   */
  private StorePosterComponentImpl(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call starts a fresh Builder with both fields unset.
   */
  public static StorePosterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: the model factory needs the repository, Gson and Application
   * adapters already assigned, and the presenter factory needs modelProvider, viewProvider and the
   * remaining adapters; reordering would hand null fields to the factories.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // The first get() constructs the model from the three adapters; later calls return that same
    // object under DoubleCheck's double-checked locking.
    this.modelProvider = DoubleCheck.provider(StorePosterModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create rejects null, though build() has already ensured the view is present.
    this.viewProvider =
        InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Six providers feed the presenter factory; the wrapping DoubleCheck makes the presenter lazy
    // and single per component, so it is created on first demand and shared after that.
    this.presenterProvider =
        DoubleCheck.provider(
            StorePosterPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Forwards to injectFragment and ignores its return value.
   */
  @Override
  public void inject(StorePosterFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * presenterProvider.get() creates the presenter on the first call; calling inject again on this
   * component, even with another fragment, hands over the same presenter.
   */
  private StorePosterFragment injectFragment(StorePosterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on a null argument and return the builder for chaining;
   * build() then checks that neither setter was skipped.
   */
  private static final class Builder implements StorePosterComponent.Builder {
    private AppComponent appComponent;

    private PosterShopContract.PosterShopView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent){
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
      // appComponent is checked first, so when both are missing only its message appears:
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PosterShopContract.PosterShopView.class.getCanonicalName() + " must be set");
      }
      return new StorePosterComponentImpl(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() with no caching; a null return throws
   * NullPointerException with the message shown.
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
   * Used by both the model factory and the presenter factory, so both read the Application from
   * the same AppComponent.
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
   * Only the presenter factory uses this adapter, as it does the ImageLoader and RxErrorHandler
   * ones.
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
}
