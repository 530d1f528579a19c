/*
 * Wires ModifyPasswordActivity to its presenter: the builder collects an AppComponent and a
 * PasswordContract.PasswordView, the constructor's initialize turns them into a chain of
 * providers, and inject pulls the presenter from that chain. The repository manager, Gson,
 * Application and the other shared objects are read from AppComponent through small adapter
 * providers, and the view is served as a fixed instance. The model and presenter sit behind
 * DoubleCheck, so each exists at most once per component. All providers are set during
 * construction, so inject may be called any time after build().
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PasswordContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ModifyPasswordModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ModifyPasswordModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ModifyPasswordPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ModifyPasswordPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ModifyPasswordActivity;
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

public final class ModifyPasswordComponentImpl implements ModifyPasswordComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ModifyPasswordModel> modelProvider;

  private Provider<PasswordContract.PasswordView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<ModifyPasswordPresenter> presenterProvider;

  /**
   * Private so the only way in is Builder.build(), which has already confirmed that both inputs
   * are non-null.
   */
  private ModifyPasswordComponentImpl(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call yields a new, empty Builder; the Builder class itself is private, so callers see
   * only the ModifyPasswordComponent.Builder interface.
   */
  public static ModifyPasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows dependencies: each provider is assigned before it is handed to a
   * factory, so moving the model or presenter lines earlier would pass null fields into
   * ModifyPasswordModel_Factory or ModifyPasswordPresenterFactory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the factory with double-checked locking: the first get() builds a
    // ModifyPasswordModel from the repository manager, Gson and Application, and every later get()
    // returns that same model.
    this.modelProvider = DoubleCheck.provider(ModifyPasswordModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory hands back the same view object on each get(); build() has already refused a
    // missing view.
    this.viewProvider =
        InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Memoized like the model, so the presenter is constructed on the first inject and reused
    // afterwards; applicationProvider is shared with the model factory, and both read the same
    // AppComponent.
    this.presenterProvider =
        DoubleCheck.provider(
            ModifyPasswordPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call creates the presenter; later calls on this component pass the same one to
   * BaseActivity_MembersInjector.injectMPresenter.
   */
  private ModifyPasswordActivity injectActivity(ModifyPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); each setter throws NullPointerException on null
   * at once, and a repeated call simply overwrites the earlier value.
   */
  private static final class Builder implements ModifyPasswordComponent.Builder {
    private AppComponent appComponent;

    private PasswordContract.PasswordView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent){
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModifyPasswordView(PasswordContract.PasswordView view){
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ModifyPasswordComponent build(){
      // Checked before view, so when both are missing the message names AppComponent:
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PasswordContract.PasswordView.class.getCanonicalName() + " must be set");
      }
      return new ModifyPasswordComponentImpl(this);
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to a Provider without caching, calling it on every
   * get(); a null result becomes a NullPointerException carrying the given message.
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

  /**
   * Shared by the model and presenter factories; each get() fetches the Application from
   * AppComponent again.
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
   * Follows the same uncached pattern as the other adapters, here for appComponent.appManager().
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
