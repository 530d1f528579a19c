/*
 * Implements AllBenefitsComponent with Dagger provider wiring. The Builder collects an
 * AppComponent and a BenefitsContract.View2, initialize() chains adapters over the AppComponent
 * into a memoized AllBenefitsModel and then a memoized AllBenefitsPresenter, and inject() places
 * that presenter into the fragment. The adapters query the AppComponent on every get(), while the
 * model and presenter are each built once per component instance. No model or presenter exists
 * until inject() first asks for the presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.AllBenefitsModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.AllBenefitsModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AllBenefitsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AllBenefitsPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.AllBenefitsFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the benefits presenter from the app component's services and injects it into AllBenefitsFragment.
public final class DaggerAllBenefitsComponent implements AllBenefitsComponent {
  /**
   * Wrapped in DoubleCheck, so one model is created per component, and that same object is what
   * the presenter factory receives.
   */
  private Provider<AllBenefitsModel> allBenefitsModelProvider;

  private Provider<BenefitsContract.View2> viewProvider;

  /**
   * This and the following adapter fields keep only an AppComponent reference and fetch their
   * service from it on each get().
   */
  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so injecting several fragments with one component gives them all the same presenter.
   */
  private Provider<AllBenefitsPresenter> presenterProvider;

  private DaggerAllBenefitsComponent(Builder builder) {
    initialize(builder);
  }

  public static AllBenefitsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that consumes it. The repository, Gson and
   * application adapters feed the model factory, and the model, view and remaining adapters feed
   * the presenter factory. Moving a factory call above its inputs would hand it a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.allBenefitsModelProvider =
        DoubleCheck.provider(
            AllBenefitsModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view passed to the builder so every get() returns that exact instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast lets the model provider match the presenter factory's declared
    // parameter type; this is what the unchecked suppression covers. applicationProvider is the
    // same adapter the model factory got.
    this.presenterProvider =
        DoubleCheck.provider(
            AllBenefitsPresenterFactory.create(
                (Provider) allBenefitsModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AllBenefitsFragment fragment) {
    injectAllBenefitsFragment(fragment);
  }

  private AllBenefitsFragment injectAllBenefitsFragment(AllBenefitsFragment instance) {
    // The first get() builds the model and then the presenter, and the result is written into the
    // fragment's mPresenter through BaseFragment's members injector.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements AllBenefitsComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private BenefitsContract.View2 view;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, so build() only has to catch
      // setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BenefitsContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AllBenefitsComponent build() {
      // The message names the missing type, e.g. the AppComponent's canonical name followed by
      // must be set.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            BenefitsContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllBenefitsComponent(this);
    }
  }

  /**
   * Not cached: each get() calls rxErrorHandler() again, and a null result becomes a
   * NullPointerException carrying the message below.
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
   * Feeds both the model and the presenter factories, so each of them triggers its own
   * application() call.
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
   * Used only by the presenter factory; like the other adapters, it rejects a null imageLoader()
   * from the AppComponent.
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
   * Consumed only by the model factory, which gets a fresh repositoryManager() lookup whenever it
   * builds.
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
   * Also consumed only by the model factory; a null gson() from the AppComponent raises a
   * NullPointerException.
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
   * Passed only to the presenter factory; returns whatever appManager() yields, after the null
   * check.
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
