/*
 * Provides ShareEEditSkillActivity with its presenter. The Builder takes an AppComponent plus a
 * SkillContract.View2, and initialize turns the AppComponent accessors into providers. It builds a
 * model provider from the repository manager, Gson and Application. It then builds a presenter
 * provider from that model, the view, the error handler, Application, image loader and app
 * manager. DoubleCheck makes the model and presenter single instances per component, and inject
 * assigns the presenter to the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SkillContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEEditSkillModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEEditSkillModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEEditSkillPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEEditSkillPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditSkillActivity;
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

public final class ShareEEditSkillComponentImpl implements ShareEEditSkillComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The first get() runs the model factory; the result is stored and handed back on every
   * following call within this component.
   */
  private Provider<ShareEEditSkillModel> shareEEditSkillModelProvider;

  /**
   * Always yields the SkillContract.View2 instance registered on the builder, whose non-null state
   * was checked in Builder.view.
   */
  private Provider<SkillContract.View2> activityModule;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * A single cached presenter per component. Because the model provider it receives is cached too,
   * any model it draws from that provider is the shared one.
   */
  private Provider<ShareEEditSkillPresenter> shareEEditSkillPresenterProvider;

  /**
   * Reachable only from Builder.build(), which has already verified that both inputs are present.
   */
  private ShareEEditSkillComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static ShareEEditSkillComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Later lines read fields set by earlier ones. So the adapter providers must exist before the
   * model factory, and the model and view providers before the presenter factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.shareEEditSkillModelProvider =
        DoubleCheck.provider(
            ShareEEditSkillModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so it can be passed where a Provider is expected.
    this.activityModule = InstanceFactory.create(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast skips generic checks on the model provider. Keep the six arguments in create's
    // parameter order, since they are matched by position.
    this.shareEEditSkillPresenterProvider =
        DoubleCheck.provider(
            ShareEEditSkillPresenterFactory.create(
                (Provider) shareEEditSkillModelProvider,
                activityModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ShareEEditSkillActivity activity) {
    injectShareEEditSkillActivity(activity);
  }

  /**
   * Only mPresenter is injected, via BaseActivity's members injector. The get() call builds the
   * presenter on the first injection, and later injections reuse it. Returns the argument
   * unchanged.
   */
  private ShareEEditSkillActivity injectShareEEditSkillActivity(ShareEEditSkillActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, shareEEditSkillPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(). A null argument to either setter fails immediately with
   * NullPointerException, and repeating a setter overwrites the earlier value.
   */
  private static final class Builder implements ShareEEditSkillComponent.Builder {
    private AppComponent appComponent;

    private SkillContract.View2 activityModule;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SkillContract.View2 activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public ShareEEditSkillComponent build() {
      // appComponent is checked before the view, so a builder with neither set reports
      // AppComponent in the IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(
            SkillContract.View2.class.getCanonicalName() + " must be set");
      }
      return new ShareEEditSkillComponentImpl(this);
    }
  }

  /**
   * Re-queries AppComponent.repositoryManager() on every get() and turns a null result into
   * NullPointerException. GsonProvider, ApplicationProvider, RxErrorHandlerProvider,
   * ImageLoaderProvider and AppManagerProvider below do the same for their own accessor.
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
