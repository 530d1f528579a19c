/*
 * Produces TransactionSettlementActivity's presenter from a non-null app component and a
 * benefits-status view. The Builder from builder() collects both, build() validates them,
 * initialize links the providers, and inject takes the presenter and sets it on the activity
 * through the base activity's members injector. Six inner providers call the app component anew on
 * every read. Each component instance creates at most one model and one presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.TransactionSettlementModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.TransactionSettlementModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.TransactionSettlementPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.TransactionSettlementPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.TransactionSettlementActivity;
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
 * Dagger component of TransactionSettlementActivity: the model and the presenter are created once per
 * component from the app component's services, and inject hands the presenter to the activity.
 */
public final class TransactionSettlementComponent {
  /**
   * Each of the six providers below forwards a single app-component method and stores no result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only the presenter factory draws from this.
   */
  private Provider<TransactionSettlementModel> modelProvider;

  /**
   * Returns the builder's view object unchanged.
   */
  private Provider<BenefitsStatusContract.View2> viewProvider;

  /**
   * What inject reads; its first get triggers the model and service lookups.
   */
  private Provider<TransactionSettlementPresenter> presenterProvider;

  /**
   * Called only from build(), after both checks pass.
   */
  private TransactionSettlementComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder's constructor is private, so callers start here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assign the providers in this order. The presenter factory captures the model and view provider
   * references when it is created, so those fields must already be set, or it would capture null.
   * DoubleCheck postpones every factory call until its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first model and presenter built, one per component.
    this.modelProvider =
        DoubleCheck.provider(TransactionSettlementModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw Provider cast fits modelProvider to the factory's declared model parameter. Its
    // unchecked warning is the one suppressed on initialize.
    this.presenterProvider =
        DoubleCheck.provider(
            TransactionSettlementPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Example: two injects through one component leave both activities with the same presenter,
   * while each newly built component makes its own.
   */
  public void inject(TransactionSettlementActivity activity) {
    injectTransactionSettlementActivity(activity);
  }

  /**
   * The first get builds the model, then the presenter, and later gets return the stored one.
   * inject ignores the returned instance.
   */
  private TransactionSettlementActivity injectTransactionSettlementActivity(TransactionSettlementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. The setters chain in any order, and repeating one overwrites
   * the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private BenefitsStatusContract.View2 view;

    private Builder() {
    }

    /**
     * A null argument fails at once with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The view is null-checked the same way.
     */
    public Builder view(BenefitsStatusContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks AppComponent before the view, so when neither is set the IllegalStateException names
     * AppComponent.
     */
    public TransactionSettlementComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BenefitsStatusContract.View2.class.getCanonicalName() + " must be set");
      }
      return new TransactionSettlementComponent(this);
    }
  }

  /**
   * Calls repositoryManager() on each get, and a null reply throws NullPointerException with the
   * message below.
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

  /**
   * Likewise for gson(), which the model factory uses.
   */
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
   * Likewise for application(), which is given to both the model and the presenter.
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

  /**
   * Likewise for rxErrorHandler(), which only the presenter uses.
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
   * Likewise for imageLoader().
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
   * Likewise for appManager().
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
