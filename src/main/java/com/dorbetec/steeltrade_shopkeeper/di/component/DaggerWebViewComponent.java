/*
 * Implements WebViewComponent. Builder.build() checks that an AppComponent and a
 * CertificationStatusContract.View2 were both supplied, then initialize() links adapters over the
 * AppComponent into a single-instance WebViewModel and a single-instance WebViewPresenter.
 * inject() asks for that presenter and sets it on WebViewActivity. Adapter lookups hit the
 * AppComponent on each request, while the model and presenter are created on first demand and
 * reused by that component afterwards.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CertificationStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.WebViewModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.WebViewModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.WebViewPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.WebViewPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WebViewActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the WebView presenter from the app component's services and injects it into WebViewActivity.
public final class DaggerWebViewComponent implements WebViewComponent {
  /**
   * DoubleCheck-wrapped, so the presenter factory and any repeat request share one model.
   */
  private Provider<WebViewModel> webViewModelProvider;

  private Provider<CertificationStatusContract.View2> viewProvider;

  /**
   * Thin adapters: no caching, just a call into the AppComponent with a null check on every get().
   */
  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Yields the same presenter to every inject() on this component instance.
   */
  private Provider<WebViewPresenter> presenterProvider;

  private DaggerWebViewComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Hands out the private Builder as the interface type; build() fails unless both setters ran
   * first.
   */
  public static WebViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Inputs come before consumers: the three service adapters precede the model factory, and the
   * model, view and other adapters precede the presenter factory. Reordering would pass null
   * providers into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() builds a WebViewModel from the repository manager, Gson and application;
    // later calls return it again.
    this.webViewModelProvider =
        DoubleCheck.provider(
            WebViewModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the one view given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model provider goes through a raw Provider cast to fit the presenter factory's
    // parameter, which the unchecked suppression covers. The application adapter is shared with
    // the model factory.
    this.presenterProvider =
        DoubleCheck.provider(
            WebViewPresenterFactory.create(
                (Provider) webViewModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    // Building the presenter here also builds the model on first use; BaseActivity's members
    // injector then sets the activity's mPresenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements WebViewComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private CertificationStatusContract.View2 view;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null at once with a NullPointerException, before build() runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CertificationStatusContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WebViewComponent build() {
      // Catches a setter left uncalled; e.g. no appComponent() call gives an IllegalStateException
      // naming AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CertificationStatusContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebViewComponent(this);
    }
  }

  /**
   * Delegates to rxErrorHandler() on each get(); a null answer throws a NullPointerException with
   * this message.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Handed to both factories, so each of them looks up application() itself.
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

  /**
   * Consumed by the presenter factory only.
   */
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

  /**
   * Consumed by the model factory only; repositoryManager() is read whenever the model is created.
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

  /**
   * Gives the model factory its Gson; a null from gson() is rejected.
   */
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

  /**
   * Gives the presenter factory its AppManager, re-reading appManager() on every get().
   */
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
}
