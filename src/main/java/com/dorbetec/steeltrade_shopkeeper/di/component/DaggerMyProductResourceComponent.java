/*
 * Assembles MyProductResourceActivity's presenter. A private Builder requires non-null
 * AppComponent and ProxyResourceView values, build() refuses to proceed if either was never set,
 * and the constructor delegates to initialize. There, adapter classes expose AppComponent's
 * objects as providers, a DoubleCheck-wrapped MyProductResourceModel is built from three of them,
 * and a DoubleCheck-wrapped presenter is built from the model, the view and four adapters.
 * inject() resolves that presenter and hands it to BaseActivity_MembersInjector.injectMPresenter;
 * AppComponent is not queried before then.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProxyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MyProductResourceModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MyProductResourceModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyProductResourcePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyProductResourcePresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyProductResourceActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyProductResourceActivity's presenter from the AppComponent app component and a ProxyResourceView
 * bound at build time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyProductResourceComponent implements MyProductResourceComponent {
  // Asks appComponent.repositoryManager() anew on every get(). Any caching happens downstream in
  // DoubleCheck, not here.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // The first get() creates the MyProductResourceModel. Every later get() on this component
  // returns that instance.
  private Provider<MyProductResourceModel> myProductResourceModelProvider;

  // Returns the ProxyResourceView stored by setView, unchanged.
  private Provider<ProxyResourceContract.ProxyResourceView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  // One presenter per component: two inject calls on the same component share it, while separate
  // components each build their own.
  private Provider<MyProductResourcePresenter> presenterProvider;

  // Only Builder.build() calls this, after both null checks pass.
  private DaggerMyProductResourceComponent(Builder builder) {
    initialize(builder);
  }

  public static MyProductResourceComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Factories capture provider references when created, not when used. Each adapter and the
    // model provider are assigned before the factory that receives them; reordering these
    // statements would pass nulls in.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.myProductResourceModelProvider =
        DoubleCheck.provider(
            MyProductResourceModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model provider is passed through a raw Provider cast, which is why the class suppresses
    // unchecked and rawtypes warnings. applicationProvider feeds both this factory and the model
    // factory.
    this.presenterProvider =
        DoubleCheck.provider(
            MyProductResourcePresenterFactory.create(
                (Provider) myProductResourceModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MyProductResourceActivity activity) {
    injectMyProductResourceActivity(activity);
  }

  // This get() is where the provider chain first runs: AppComponent objects are fetched, the model
  // is built, then the presenter. inject discards the returned instance.
  private MyProductResourceActivity injectMyProductResourceActivity(MyProductResourceActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Visible to callers only as MyProductResourceComponent.Builder through builder(). Setters can
  // be chained in any order, and the last value set wins.
  private static final class Builder implements MyProductResourceComponent.Builder {
    private AppComponent appComponent;

    private ProxyResourceContract.ProxyResourceView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null with NullPointerException right away, so build() only has to detect setters
      // that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(ProxyResourceContract.ProxyResourceView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyProductResourceComponent build() {
      // Checked before the view, so the message names AppComponent when both are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ProxyResourceContract.ProxyResourceView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyProductResourceComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null appManager() result throws here with this message. Only the presenter factory uses
      // this adapter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application adapter is shared by the model factory and the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson is supplied only to MyProductResourceModel_Factory.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // The image loader is supplied only to the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Used only by the model factory. A null result stops the model from being built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Reaches the presenter factory only. Like its siblings, it fails fast on null instead of
      // storing it.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
