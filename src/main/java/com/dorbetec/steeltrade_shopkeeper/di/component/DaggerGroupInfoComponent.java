/*
 * Wires GroupInfoActivity's presenter. builder() returns a private Builder that requires a
 * non-null AppComponent and GroupView before build() will call the constructor, which runs
 * initialize. Nested adapters turn AppComponent's accessor methods into providers. These feed a
 * memoized GroupInfoModel, and that model, the view and more adapters feed a memoized
 * GroupInfoPresenter. inject() passes the presenter to
 * BaseActivity_MembersInjector.injectMPresenter, and only that first get() starts pulling objects
 * from AppComponent.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.GroupContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.GroupInfoModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.GroupInfoModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GroupInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GroupInfoPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupInfoActivity;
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
 * Builds GroupInfoActivity's presenter from the AppComponent app component plus the GroupView given to the
 * builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupInfoComponent implements GroupInfoComponent {
  // Queries appComponent.repositoryManager() on each get(). The adapter keeps no copy.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck ensures this component creates at most one GroupInfoModel, on the first get().
  private Provider<GroupInfoModel> groupInfoModelProvider;

  // Yields the same GroupView that was passed to setView, every time.
  private Provider<GroupContract.GroupView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  // Memoized, so every activity injected by this component instance receives one shared presenter.
  private Provider<GroupInfoPresenter> presenterProvider;

  // Called only from Builder.build(), after both inputs were verified.
  private DaggerGroupInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static GroupInfoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory stores the providers it is handed at creation. Moving a factory above the
    // fields it reads would make it capture null, so this top-down order must be kept.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.groupInfoModelProvider =
        DoubleCheck.provider(
            GroupInfoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast on the model provider is what the class-level unchecked and rawtypes
    // suppression covers. applicationProvider is passed to both factories.
    this.presenterProvider =
        DoubleCheck.provider(
            GroupInfoPresenterFactory.create(
                (Provider) groupInfoModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GroupInfoActivity activity) {
    injectGroupInfoActivity(activity);
  }

  // Resolving presenterProvider here builds the model first, then the presenter. The returned
  // instance is unused by inject.
  private GroupInfoActivity injectGroupInfoActivity(GroupInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Exposed only as GroupInfoComponent.Builder. Calling a setter again replaces its earlier value.
  private static final class Builder implements GroupInfoComponent.Builder {
    private AppComponent appComponent;

    private GroupContract.GroupView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, so a field can only be null in build()
      // if its setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(GroupContract.GroupView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GroupInfoComponent build() {
      // When neither input is set, this check runs first, and the error names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(GroupContract.GroupView.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupInfoComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Fails with NullPointerException and this message if the component returns null. The result
      // is used only by the presenter factory.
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
      // Application is requested by both the model and the presenter.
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
      // Gson reaches only GroupInfoModel_Factory.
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
      // The repository manager is consumed only by the model factory.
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
      // The error handler is passed only to the presenter factory. A null result stops
      // construction here.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
