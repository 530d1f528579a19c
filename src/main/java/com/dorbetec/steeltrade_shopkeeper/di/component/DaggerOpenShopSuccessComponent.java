/*
 * Assembles the Dagger graph for an OpenShopSuccessActivity and sets its presenter. builder()
 * yields a Builder that needs an EmptyContract.View2 view and the shared AppComponent before
 * build() creates the component. The constructor then links the nested AppComponent-backed
 * providers into a memoized model provider and a memoized presenter provider. inject() passes that
 * presenter into the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OpenShopSuccessModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OpenShopSuccessModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopSuccessPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OpenShopSuccessPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopSuccessActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOpenShopSuccessComponent implements OpenShopSuccessComponent {
  /**
   * Each wraps the builder's AppComponent. applicationProvider serves both factories, repository
   * and Gson serve the model factory, and the remaining three serve the presenter factory.
   */
  private ApplicationProvider applicationProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private AppManagerProvider appManagerProvider;
  private GsonProvider gsonProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  /**
   * DoubleCheck caches the first OpenShopSuccessModel created, so one component never makes two.
   */
  private Provider<OpenShopSuccessModel> openShopSuccessModelProvider;
  /**
   * Wraps the exact view object given to Builder.view().
   */
  private Provider<EmptyContract.View2> module;
  /**
   * Cached too: repeated inject() calls on this component share one OpenShopSuccessPresenter.
   */
  private Provider<OpenShopSuccessPresenter> presenterProvider;

  private DaggerOpenShopSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static OpenShopSuccessComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor after build() has validated both builder fields. Because the
   * factories keep the provider references passed to create(), reordering these assignments could
   * hand them null fields.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.openShopSuccessModelProvider =
        dagger.internal.DoubleCheck.provider(
            OpenShopSuccessModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = dagger.internal.InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Nothing is built here; the presenter is only created on the first get(). The raw cast on the
    // model provider bypasses generic type checking for that argument.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            OpenShopSuccessPresenterFactory.create(
                (Provider) openShopSuccessModelProvider,
                module,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(OpenShopSuccessActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() triggers creation on first use and returns the cached presenter
   * afterwards. BaseActivity_MembersInjector then stores it in the activity's mPresenter.
   */
  private OpenShopSuccessActivity injectActivity(OpenShopSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Mutable holder for the view and AppComponent. Setters return this, so calls can be chained
   * before build().
   */
  private static final class Builder implements OpenShopSuccessComponent.Builder {
    private EmptyContract.View2 module;

    private AppComponent appComponent;

    @Override
    public Builder view(EmptyContract.View2 view) {
      // A null view throws NullPointerException here rather than later in build().
      this.module = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OpenShopSuccessComponent build() {
      // Each check reports the unset type by canonical name in an IllegalStateException;
      // appComponent is checked first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(EmptyContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerOpenShopSuccessComponent(this);
    }
  }

  /**
   * Yields the IRepositoryManager from repositoryManager(), and it feeds the
   * model factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Asks AppComponent on every call with no local cache; a null answer throws
      // NullPointerException.
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to rxErrorHandler() on each get(), for the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to imageLoader() on each get(), for the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appManager() on each get() and rejects a null result like the sibling providers.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
