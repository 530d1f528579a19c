/*
 * Connects ProvincialCapitalActivity to a ProvincialCapitalPresenter. Builder gathers an
 * AppComponent and a CapitalContract.CapitalView, initialize converts them into providers, and
 * inject asks the presenter provider for its instance and passes it to the activity. The
 * repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager come from
 * AppComponent through thin adapters that query it again on each get(). The model and presenter
 * are memoized by DoubleCheck, so a component builds each of them once.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CapitalContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ProvincialCapitalModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ProvincialCapitalModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvincialCapitalPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ProvincialCapitalPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvincialCapitalActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProvincialCapitalComponentImpl implements ProvincialCapitalComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ProvincialCapitalModel> modelProvider;

  private Provider<CapitalContract.CapitalView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<ProvincialCapitalPresenter> presenterProvider;

  /**
   * Reached only from Builder.build(), after both builder fields were checked for null.
   */
  private ProvincialCapitalComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static ProvincialCapitalComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The three AppComponent adapters must exist before ProvincialCapitalModel_Factory.create
   * receives them, and modelProvider plus the remaining adapters before
   * ProvincialCapitalPresenterFactory.create; the statement order guarantees this.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so however many times the model is requested through this component,
    // ProvincialCapitalModel is constructed once, on the first request.
    this.modelProvider = DoubleCheck.provider(ProvincialCapitalModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // A constant provider for the CapitalContract.CapitalView given to the builder.
    this.viewProvider =
        InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The presenter factory gets six providers; DoubleCheck makes the resulting presenter a single
    // per-component instance, created lazily on the first get().
    this.presenterProvider =
        DoubleCheck.provider(
            ProvincialCapitalPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to injectActivity; the activity returned there is not used.
   */
  @Override
  public void inject(ProvincialCapitalActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call triggers construction of the presenter; any later call on the same component
   * passes that identical presenter to BaseActivity_MembersInjector.injectMPresenter.
   */
  private ProvincialCapitalActivity injectActivity(ProvincialCapitalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately via Preconditions.checkNotNull and return this for chaining;
   * build() then checks that neither setter was skipped.
   */
  private static final class Builder implements ProvincialCapitalComponent.Builder {
    private AppComponent appComponent;

    private CapitalContract.CapitalView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent){
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setProvincialCapitalView(CapitalContract.CapitalView view){
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ProvincialCapitalComponent build(){
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // For example, calling only setAppComponent makes this branch throw with the canonical name
      // of CapitalContract.CapitalView followed by " must be set".
      if (view == null) {
        throw new IllegalStateException(CapitalContract.CapitalView.class.getCanonicalName() + " must be set");
      }
      return new ProvincialCapitalComponentImpl(this);
    }
  }

  /**
   * Every get() calls appComponent.repositoryManager() again; nothing is cached here, and a null
   * return fails with NullPointerException.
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

  /**
   * Like its siblings, it forwards straight to appComponent.rxErrorHandler() on every request and
   * rejects a null result.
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
   * Used only by the presenter factory, like the RxErrorHandler and ImageLoader adapters; the
   * model needs none of them.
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
