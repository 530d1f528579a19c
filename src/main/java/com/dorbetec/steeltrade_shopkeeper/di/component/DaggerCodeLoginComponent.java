/*
 * Builds CodeLoginActivity's presenter. The private Builder collects a non-null AppComponent and
 * LoginView, build() rejects a missing one, and the constructor runs initialize to chain the
 * providers. Nested adapter classes expose AppComponent's repository manager, Gson, Application,
 * error handler, image loader and app manager as providers. These feed one memoized CodeLoginModel
 * and then one memoized CodeLoginPresenter, which inject() passes to
 * BaseActivity_MembersInjector.injectMPresenter. Nothing is requested from AppComponent until the
 * first inject call.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CodeLoginModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CodeLoginModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CodeLoginPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CodeLoginPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CodeLoginActivity;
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
 * Builds CodeLoginActivity's presenter from the AppComponent app component plus the view given to the
 * builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCodeLoginComponent implements CodeLoginComponent {
  // Adapter over AppComponent. Like every adapter field here, it asks the component again on each
  // get() and caches nothing itself.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Wrapped in DoubleCheck, so the first get() builds a CodeLoginModel and every later get() on
  // this component returns that same instance.
  private Provider<CodeLoginModel> codeLoginModelProvider;

  // Returns the exact view object given to the builder on every get().
  private Provider<LoginContract2.LoginView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  // Also memoized: calling inject twice on one component hands both activities the same presenter.
  private Provider<CodeLoginPresenter> presenterProvider;

  // Reachable only through Builder.build(), which has already checked that both inputs are set.
  private DaggerCodeLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static CodeLoginComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are assigned top-down, and each factory captures the field values at the moment it is
    // created. The three adapters must therefore exist before the model factory, and the view and
    // the remaining adapters before the presenter factory; otherwise a null would be captured.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.codeLoginModelProvider =
        DoubleCheck.provider(
            CodeLoginModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model provider goes through a raw Provider cast, which is covered by the class-level
    // unchecked and rawtypes suppression. applicationProvider is shared with the model factory
    // above.
    this.presenterProvider =
        DoubleCheck.provider(
            CodeLoginPresenterFactory.create(
                (Provider) codeLoginModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CodeLoginActivity activity) {
    injectCodeLoginActivity(activity);
  }

  // The first presenterProvider.get() triggers the lazy chain: the adapters query AppComponent,
  // the model is built, then the presenter. inject ignores the returned instance.
  private CodeLoginActivity injectCodeLoginActivity(CodeLoginActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Private, so callers reach it only as CodeLoginComponent.Builder through builder(). Setters may
  // be called in any order, and a repeated call overwrites the earlier value.
  private static final class Builder implements CodeLoginComponent.Builder {
    private AppComponent appComponent;

    private LoginContract2.LoginView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException immediately for a null argument. Only a setter
      // that was never called can leave a field null for build() to catch.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(LoginContract2.LoginView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CodeLoginComponent build() {
      // appComponent is checked first, so when both inputs are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginContract2.LoginView.class.getCanonicalName() + " must be set");
      }
      return new DaggerCodeLoginComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from appComponent.appManager() fails here with this message instead of reaching the
      // presenter.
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
      // Application is used by both the model and the presenter factories.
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
      // Gson is read only by the model factory.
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
      // The image loader goes only to the presenter factory.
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
      // The repository manager goes only to the model factory.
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
      // The error handler goes only to the presenter factory. Like the other adapters, it fails
      // fast on a null result.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
