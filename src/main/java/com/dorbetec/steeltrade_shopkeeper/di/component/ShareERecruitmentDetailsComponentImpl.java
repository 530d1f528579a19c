package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareFilterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareERecruitmentDetailsModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareERecruitmentDetailsModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareERecruitmentDetailsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareERecruitmentDetailsPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareERecruitmentDetailsActivity;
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
 * Wires one ShareERecruitmentDetailsActivity to its presenter; the view type comes from
 * ShareFilterContract, not from a contract of its own name. Model and presenter live once per
 * component.
 */
public final class ShareERecruitmentDetailsComponentImpl implements ShareERecruitmentDetailsComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ShareERecruitmentDetailsModel> modelProvider;

  private Provider<ShareFilterContract.ShareFilterView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ShareERecruitmentDetailsPresenter> presenterProvider;

  /**
   * Only Builder.build calls this, and only after both inputs passed its null checks.
   */
  private ShareERecruitmentDetailsComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static ShareERecruitmentDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: a provider passed to create before its field is set would be
   * passed as null.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // The model is created lazily on first get() and the same instance is returned after that.
    this.modelProvider = DoubleCheck.provider(ShareERecruitmentDetailsModel_Factory.create(
        appManagerProvider, gsonProvider, applicationProvider));
    // Always yields the view object supplied through setShareERecruitmentDetailsView.
    this.viewProvider =
        InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Memoized like the model, so building the component does not yet touch appComponent; that
    // happens on the first injection.
    this.presenterProvider =
        DoubleCheck.provider(
            ShareERecruitmentDetailsPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(ShareERecruitmentDetailsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fetching from presenterProvider creates the presenter the first time; further injections
   * through this component get the same presenter.
   */
  private ShareERecruitmentDetailsActivity injectActivity(ShareERecruitmentDetailsActivity instance) {
    b_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements ShareERecruitmentDetailsComponent.Builder {
    private a_2 appComponent;

    private ShareFilterContract.ShareFilterView view;

    @Override
    public Builder setAppComponent(a_2 appComponent){
      // Null is rejected at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setShareERecruitmentDetailsView(ShareFilterContract.ShareFilterView view){
      // Same null check as setAppComponent; calling it twice keeps the last view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ShareERecruitmentDetailsComponent build(){
      // build throws IllegalStateException when either setter was skipped; setter order does not
      // matter.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ShareFilterContract.ShareFilterView.class.getCanonicalName() + " must be set");
      }
      return new ShareERecruitmentDetailsComponentImpl(this);
    }
  }

  /**
   * No caching here: appComponent.i() is called on every get(), and null from it throws
   * NullPointerException. The other providers below work alike.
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
