/*
 * Wires up the presenter for LoginActivity. A Builder takes an AppComponent and a
 * LoginContract.View2, and then initialize builds the providers. Small adapters pull the
 * repository manager, Gson, Application, error handler, image loader and app manager out of the
 * AppComponent. The model is made from the first three, and the presenter from the model, the view
 * and the rest. inject hands that single presenter to the activity's mPresenter field, so one
 * component instance yields one model and one presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.LoginModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.LoginModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.LoginPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.LoginPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LoginActivity;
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

public final class LoginComponentImpl implements LoginComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the LoginModel and every later get() on this
   * component returns that same object.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Holds the View2 instance given to Builder.view. Each get() returns that one instance, which
   * lets the presenter factory take the view as a Provider.
   */
  private Provider<LoginContract.View2> activityModule;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized like the model: the presenter is created on the first get() and shared by every later
   * injection through this component.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private LoginComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider fields as they stand at that
   * moment, so every provider a factory takes must already be assigned. Moving the model or
   * presenter assignment earlier would pass in null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.loginModelProvider =
        DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.activityModule = InstanceFactory.create(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw (Provider) cast turns off generic type checking for the model argument. The
    // arguments are positional, so their order has to match the factory's create parameters.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenterFactory.create(
                (Provider) loginModelProvider,
                activityModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Sets only mPresenter, through BaseActivity's members injector. The get() here builds the
   * presenter and model on the first injection and reuses them afterwards. Returns the instance it
   * was given.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects a null argument at once with NullPointerException, and calling a setter
   * twice keeps the later value.
   */
  private static final class Builder implements LoginComponent.Builder {
    private AppComponent appComponent;

    private LoginContract.View2 activityModule;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginContract.View2 activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Missing inputs show up here as an IllegalStateException naming the type. With neither
      // setter called, the AppComponent check runs first and is the one reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(LoginContract.View2.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider. The accessor is called anew on each get(),
   * and a null result throws NullPointerException with this message instead of flowing into the
   * model or presenter. The five classes below follow the same pattern.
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
