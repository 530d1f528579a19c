/*
 * Assembles what ShareERecruitmentDetailsActivity needs: a builder accepts the AppComponent and a
 * ShareFilterContract.ShareFilterView, the private constructor runs initialize to link providers
 * into a graph, and inject obtains the presenter from that graph and gives it to the activity.
 * Model and presenter are created lazily behind DoubleCheck and then kept for the component's
 * lifetime, while the AppComponent-backed adapters fetch their objects anew on every request. Both
 * builder inputs are mandatory, and build() refuses to create the component otherwise.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareFilterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareERecruitmentDetailsModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareERecruitmentDetailsModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareERecruitmentDetailsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareERecruitmentDetailsPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareERecruitmentDetailsActivity;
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

public final class ShareERecruitmentDetailsComponentImpl implements ShareERecruitmentDetailsComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized provider; the same ShareERecruitmentDetailsModel instance is returned for every
   * request after the first.
   */
  private Provider<ShareERecruitmentDetailsModel> modelProvider;

  /**
   * Always yields the single view object given to setShareERecruitmentDetailsView.
   */
  private Provider<ShareFilterContract.ShareFilterView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<ShareERecruitmentDetailsPresenter> presenterProvider;

  private ShareERecruitmentDetailsComponentImpl(Builder builder) {

    initialize(builder);
  }

  /**
   * Entry point for callers: returns a new Builder typed as the
   * ShareERecruitmentDetailsComponent.Builder interface, since the concrete Builder is private.
   */
  public static ShareERecruitmentDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. Providers are assigned so that each is non-null before it is
   * passed onward: adapters first, then the model, then the presenter that depends on the model.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // The model factory takes only the repository manager, Gson and Application adapters;
    // DoubleCheck then guarantees at most one model per component, even if get() races across
    // threads.
    this.modelProvider = DoubleCheck.provider(ShareERecruitmentDetailsModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Combines the memoized model with the view and four AppComponent adapters; the outer
    // DoubleCheck means the presenter is built on first demand and the same one is returned after
    // that.
    this.presenterProvider =
        DoubleCheck.provider(
            ShareERecruitmentDetailsPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Public injection point; it simply forwards to injectActivity.
   */
  @Override
  public void inject(ShareERecruitmentDetailsActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() builds the presenter on the first call, so injecting a second activity
   * through the same component hands it the same presenter object.
   */
  private ShareERecruitmentDetailsActivity injectActivity(ShareERecruitmentDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each setter null-checks its argument eagerly via Preconditions.checkNotNull, so a null fails
   * at the call site instead of at build().
   */
  private static final class Builder implements ShareERecruitmentDetailsComponent.Builder {
    private AppComponent appComponent;

    private ShareFilterContract.ShareFilterView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent){
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setShareERecruitmentDetailsView(ShareFilterContract.ShareFilterView view){
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ShareERecruitmentDetailsComponent build(){
      // Both fields default to null, so this detects a skipped setter; for example, omitting
      // setAppComponent throws IllegalStateException with "com.jess.arms.di.component.AppComponent
      // must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ShareFilterContract.ShareFilterView.class.getCanonicalName() + " must be set");
      }
      // Only reached when both inputs are present, which is what initialize relies on.
      return new ShareERecruitmentDetailsComponentImpl(this);
    }
  }

  /**
   * No caching here: appComponent.repositoryManager() is called on every get(), and null from it throws
   * NullPointerException. The other providers below work alike.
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
   * Supplies Application to both the model and presenter factories; each get() asks AppComponent
   * again.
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
   * Last of the AppComponent adapters; used only by the presenter factory.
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
