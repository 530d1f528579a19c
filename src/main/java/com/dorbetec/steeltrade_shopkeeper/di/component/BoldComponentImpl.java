/*
 * Builds the object graph for BoldActivity: a builder collects the view contract and the shared
 * AppComponent, initialize wires providers over them, and inject places a BoldPresenter into the
 * activity. The model and presenter providers are wrapped so that one component creates each of
 * them at most once, while the service providers ask the AppComponent again on every get. The
 * constructor runs initialize, so all providers exist before any inject call.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BoldModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BoldModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoldComponentImpl implements BoldComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The first get builds a BoldModel from the repository manager, Gson and Application providers,
   * and later gets return that same model.
   */
  private Provider<BoldModel> modelProvider;

  /**
   * Hands back the exact view given to setView rather than making a new one.
   */
  private Provider<BoldInfoContract.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Cached like the model, so repeated inject calls on one component give out one presenter.
   */
  private Provider<BoldPresenter> presenterProvider;

  /**
   * Reached only through Builder.build, after both inputs have been checked.
   */
  private BoldComponentImpl(Builder builder) {

    initialize(builder);

  }

  /**
   * Each call gives a new builder, and each component built from it keeps its own cached model and
   * presenter.
   */
  public static BoldComponent.Builder builder() {
    return new Builder();
  }


  private static final class Builder implements BoldComponent.Builder {
    private BoldInfoContract.View2 contract;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setView(BoldInfoContract.View2 view) {
      // A null view throws NullPointerException here, so build never sees this field reset to
      // null, and a repeat call replaces the earlier view.
      this.contract = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BoldComponent build() {
      // AppComponent is checked before the view: with neither setter called, the
      // IllegalStateException names the AppComponent class, and with only setAppComponent called,
      // it names BoldInfoContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (contract == null) {
        throw new IllegalStateException(BoldInfoContract.View2.class.getCanonicalName() + " must be set");
      }
      return new BoldComponentImpl(this);
    }
  }

  /**
   * Order matters because a provider field read before its assignment is still null. The three
   * providers the model factory takes come first, and the presenter factory, which takes the model
   * provider and five others, comes last. The Application provider is shared by both factories.
   */
  private void initialize(final Builder builder) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      this.modelProvider = DoubleCheck.provider(BoldModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.contractProvider = InstanceFactory.create(builder.contract);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      this.presenterProvider = DoubleCheck.provider(BoldPresenterFactory.create((Provider) modelProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BoldActivity boldActivity) {
    // The activity is filled in place, so the instance the helper returns is not needed.
    injectBoldActivity(boldActivity);
  }

  /**
   * The get call builds the model and presenter on the first injection only, and later injections
   * reuse them.
   */
  private BoldActivity injectBoldActivity(BoldActivity instance) {
    // hands the presenter to the base activity's injector
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * This provider and the five nested providers after it keep the AppComponent and call one
   * accessor on every get, caching nothing. A null result throws NullPointerException with the
   * given message.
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
