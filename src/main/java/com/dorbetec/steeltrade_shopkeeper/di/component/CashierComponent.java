/*
 * Builds the object graph behind CashierActivity. A Builder collects the shared AppComponent and a
 * CertificationContract.CertificationView. initialize then wires providers that fetch the
 * repository manager, Gson, Application, error handler, image loader and app manager from
 * AppComponent on demand. These feed a cached CashierModel and a cached CashierPresenter, and
 * inject passes that presenter to the activity. Nothing is created until inject first asks for the
 * presenter, and each component instance keeps one model and one presenter for as long as it
 * lives.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CertificationContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CashierModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CashierModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CashierPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CashierPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CashierActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * {@link CashierComponentContract}的实现类,由Dagger自动生成,实现了{@link CashierComponentContract}接口的所有方法
 */
public final class CashierComponent implements CashierComponentContract {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the CashierModel and every later get() on
   * this component returns that same object.
   */
  private Provider<CashierModel> modelProvider;
  /**
   * Returns the exact view given to Builder.setModule on every get(); this is the view handed to
   * the presenter factory.
   */
  private Provider<CertificationContract.CertificationView> cashierModule;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Also cached by DoubleCheck, so two activities injected through one component would receive the
   * same presenter.
   */
  private Provider<CashierPresenter> presenterProvider;

  /**
   * Each call returns a fresh, empty Builder; both setters must be called before build(), or
   * build() throws.
   */
  public static CashierComponentContract.Builder builder() {
    return new Builder();
  }

  /**
   * The first presenterProvider.get() constructs the presenter, which in turn pulls the model and
   * the AppComponent values. The result goes to BaseActivity_MembersInjector.injectMPresenter for
   * this instance, and the same instance is returned.
   */
  private CashierActivity injectActivity(CashierActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reachable only through Builder.build(), which has already checked that both required values
   * are non-null.
   */
  private CashierComponent(Builder builder) {

    initialize(builder);
  }

  private void initialize(final Builder builder) {

    // These three providers are assigned first because the model factory reads them. Each holds
    // only the AppComponent reference and asks it for a value on every get().
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    this.modelProvider = DoubleCheck.provider(CashierModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the view as a constant provider; build() has already rejected null, so the wrapped
    // value is non-null.
    this.cashierModule = InstanceFactory.create(builder.cashierModule);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Must be assigned last because it reads modelProvider, cashierModule and the other provider
    // fields set above; a field not yet assigned would be passed as null.
    this.presenterProvider = DoubleCheck.provider(CashierPresenterFactory.create(
        (Provider) modelProvider,
        cashierModule,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  @Override
  public void inject(CashierActivity activity) {
    // Delegates to injectActivity and discards the returned activity.
    injectActivity(activity);
  }

  private static final class Builder implements CashierComponentContract.Builder {
    private CertificationContract.CertificationView cashierModule;

    private AppComponent appComponent;

    @Override
    public CashierComponentContract build() {
      // AppComponent is checked before the view, so when neither was set the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (cashierModule == null) {
        throw new IllegalStateException(CertificationContract.CertificationView.class.getCanonicalName() + " must be set");
      }
      return new CashierComponent(this);
    }

    @Override
    public Builder setModule(CertificationContract.CertificationView modelView) {
      // checkNotNull throws at once on null, so a null view fails here rather than in build();
      // calling this again replaces the view set earlier.
      this.cashierModule = Preconditions.checkNotNull(modelView);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }

  /**
   * Calls appComponent.appManager() on every get() and caches nothing itself; a null result throws
   * a NullPointerException with the message below.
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

  /**
   * Same per-call lookup for the image loader, with null rejected.
   */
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
   * Fetches the RxErrorHandler from AppComponent on each get(); null is rejected.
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
   * Serves both the model factory and the presenter factory, each of which reads the Application
   * through this one provider.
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
   * Read only by the model factory; the repository manager is fetched anew on each get().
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
}
