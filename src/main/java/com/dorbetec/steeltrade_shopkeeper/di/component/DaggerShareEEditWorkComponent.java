/*
 * Connects a ShareEEditWorkActivity to its presenter. The builder takes the activity's
 * ShareWorkView and the AppComponent. initialize() turns each AppComponent accessor into a
 * provider, feeds three of them into the model factory, and feeds the model together with the rest
 * into the presenter factory. The presenter is built lazily on the first inject() and shared by
 * later calls on the same component.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareWorkContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEEditWorkModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEEditWorkModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEEditWorkPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEEditWorkPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditWorkActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShareEEditWorkComponent implements ShareEEditWorkComponent {
  private Provider<ShareWorkContract.ShareWorkView> shareWorkViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so at most one model is created per component, however often the
   * presenter factory asks for it.
   */
  private Provider<ShareEEditWorkModel> shareEEditWorkModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also memoized, so injecting two activities through one component gives both the same
   * presenter.
   */
  private Provider<ShareEEditWorkPresenter> shareEEditWorkPresenterProvider;

  /**
   * Called only from Builder.build() after both inputs have been checked, so initialize() can
   * assume they are present.
   */
  private DaggerShareEEditWorkComponent(Builder builder) {
    initialize(builder);
  }

  public static ShareEEditWorkComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The stored view is returned unchanged on every get().
    this.shareWorkViewProvider =
        dagger.internal.InstanceFactory.create(builder.shareWorkView);
    // Each get() calls repositoryManager() again instead of caching it; a null answer becomes a
    // NullPointerException with the message below.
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
    // The three providers it takes must already be assigned to their fields, which is why this
    // statement follows them; the presenter provider in turn must follow this one.
    this.shareEEditWorkModelProvider =
        dagger.internal.DoubleCheck.provider(
            ShareEEditWorkModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needed only by the presenter factory below, as are the image loader and app manager
    // providers.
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
    // Built after every provider it uses. The raw cast drops the model provider's type argument,
    // and the method's unchecked suppression covers it.
    this.shareEEditWorkPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ShareEEditWorkPresenterFactory.create(
                (Provider) shareEEditWorkModelProvider,
                shareWorkViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting creates the presenter on first use, so any null from AppComponent is reported here
   * and not at build time.
   */
  @Override
  public void inject(ShareEEditWorkActivity shareEeditWorkActivity) {
    injectShareEEditWorkActivity(shareEeditWorkActivity);
  }

  private ShareEEditWorkActivity injectShareEEditWorkActivity(ShareEEditWorkActivity instance) {
    // The presenter goes to the activity's mPresenter member through the base activity's members
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, shareEEditWorkPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the view and AppComponent; it is created only via the static builder().
   */
  private static final class Builder implements ShareEEditWorkComponent.Builder {
    private ShareWorkContract.ShareWorkView shareWorkView;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public ShareEEditWorkComponent build() {
      // appComponent is checked first, so when neither value is set the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (shareWorkView == null) {
        throw new IllegalStateException(
            ShareWorkContract.ShareWorkView.class.getCanonicalName() + " must be set");
      }
      // The view and AppComponent are copied into providers now, so later setter calls on this
      // builder do not reach the built component.
      return new DaggerShareEEditWorkComponent(this);
    }

    @Override
    public Builder view(ShareWorkContract.ShareWorkView shareWorkView) {
      // Passing null throws NullPointerException here at once; calling it twice keeps the second
      // view.
      this.shareWorkView = dagger.internal.Preconditions.checkNotNull(shareWorkView);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Also rejects null immediately; the last AppComponent given is the one build() uses.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
