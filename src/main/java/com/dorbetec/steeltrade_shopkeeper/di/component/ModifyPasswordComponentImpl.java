package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PasswordContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ModifyPasswordModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ModifyPasswordModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ModifyPasswordPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ModifyPasswordPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ModifyPasswordActivity;
import com.google.gson.Gson;
import com.jess.arms.base.b_2;
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.e_2;
import com.jess.arms.integration.i;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one ModifyPasswordActivity to its presenter. Model and presenter are kept per component,
 * so a new component means new instances, while repeated inject calls on one component share them.
 */
public final class ModifyPasswordComponentImpl implements ModifyPasswordComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ModifyPasswordModel> modelProvider;

  private Provider<PasswordContract.PasswordView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ModifyPasswordPresenter> presenterProvider;

  /**
   * Reached only from Builder.build, after both the app component and the view were checked.
   */
  private ModifyPasswordComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static ModifyPasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is assigned before it is handed to a factory, otherwise
   * create would receive null.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // DoubleCheck creates the model on the first get() and returns that same object afterwards.
    this.modelProvider = DoubleCheck.provider(ModifyPasswordModel_Factory.create(
        appManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the exact view object given to the builder.
    this.viewProvider =
        InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Nothing is fetched from appComponent here; the presenter and everything it needs are built
    // lazily on the first presenterProvider.get().
    this.presenterProvider =
        DoubleCheck.provider(
            ModifyPasswordPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call creates the presenter; later calls on this component pass the same one to
   * b_2.a.
   */
  private ModifyPasswordActivity injectActivity(ModifyPasswordActivity instance) {
    b_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements ModifyPasswordComponent.Builder {
    private a_2 appComponent;

    private PasswordContract.PasswordView view;

    @Override
    public Builder setAppComponent(a_2 appComponent){
      // A null argument fails here with NullPointerException instead of surfacing at build.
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
      // Setters may come in any order, but both must have been called before build succeeds.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PasswordContract.PasswordView.class.getCanonicalName() + " must be set");
      }
      return new ModifyPasswordComponentImpl(this);
    }
  }

  /**
   * Not cached: each get() asks appComponent again, and a null result throws NullPointerException.
   * The other providers below follow the same rule.
   */
  private static class AppManagerProvider implements Provider<i> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      return Preconditions.checkNotNull(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<e_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
