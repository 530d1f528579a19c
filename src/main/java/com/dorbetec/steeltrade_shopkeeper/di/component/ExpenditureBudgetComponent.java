/*
 * Builds the presenter for ExpenditureBudgetFragment and sets it on the fragment through inject. A
 * Builder collects the app component and a MarketingAccountContract3.View2, and build checks that
 * both were supplied. initialize connects six forwarding providers for app services to the model
 * provider and then to the presenter provider; inject draws the presenter from that last provider.
 * The presenter is created on the first inject and shared by every later inject on the same
 * component instance.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ExpenditureBudgetModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ExpenditureBudgetModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ExpenditureBudgetPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ExpenditureBudgetPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ExpenditureBudgetFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * Dagger component of ExpenditureBudgetFragment: the model and the presenter are created once per
 * component from the app component's services, and inject hands the presenter to the fragment.
 */
public final class ExpenditureBudgetComponent {
  /**
   * Each of the six service providers calls the app component again on every get; only the model
   * and presenter providers keep the object they create.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read only by the presenter factory below.
   */
  private Provider<ExpenditureBudgetModel> modelProvider;

  /**
   * Always returns the single view instance given to the Builder.
   */
  private Provider<MarketingAccountContract3.View2> viewProvider;

  private Provider<ExpenditureBudgetPresenter> presenterProvider;

  /**
   * Reached only from build, after both inputs have been checked.
   */
  private ExpenditureBudgetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model, view and service providers must be assigned before the presenter
   * factory is created, because it receives these provider references, and an unassigned field
   * would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider keeps the app component reference the Builder holds at this moment; later
    // Builder changes do not reach this component.
    this.repositoryManagerProvider = new IRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first model and presenter built, one per component.
    this.modelProvider =
        DoubleCheck.provider(ExpenditureBudgetModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Never wraps null, because build has already rejected a missing view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.presenterProvider =
        DoubleCheck.provider(
            ExpenditureBudgetPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting twice through one component, even into two fragments, sets the same presenter object
   * both times.
   */
  public void inject(ExpenditureBudgetFragment fragment) {
    injectExpenditureBudgetFragment(fragment);
  }

  /**
   * The get call here creates the presenter on the first inject; the base fragment's injector
   * stores it in the fragment's presenter field.
   */
  private ExpenditureBudgetFragment injectExpenditureBudgetFragment(ExpenditureBudgetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated; the last non-null value wins, and build
   * checks that both were set.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private MarketingAccountContract3.View2 view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here rather than at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MarketingAccountContract3.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Example: setting only the view and calling build throws IllegalStateException naming
     * AppComponent, because the app component is checked first.
     */
    public ExpenditureBudgetComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MarketingAccountContract3.View2.class.getCanonicalName() + " must be set");
      }
      return new ExpenditureBudgetComponent(this);
    }
  }

  /**
   * The six classes below share one shape: each holds the app component and, on get, returns one
   * of its services or throws NullPointerException with the given message if the service is null.
   */
  private static class IRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IRepositoryManagerProvider(AppComponent appComponent) {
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
