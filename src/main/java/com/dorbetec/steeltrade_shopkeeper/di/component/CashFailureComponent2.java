/*
 * Implements CashFailureComponent, wiring CashFailureFragment to a CashFailurePresenter. builder()
 * hands out a private Builder typed as CashFailureComponent.Builder. It collects an AppComponent
 * and a StatusDetailContract2.StatusDetailView, and build checks both before the private
 * constructor runs initialize. initialize wraps six AppComponent getters as non-caching providers
 * and stacks a cached CashFailureModel provider and a cached presenter provider on them. inject
 * obtains the presenter and sets it on the fragment.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CashFailureModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CashFailureModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CashFailurePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CashFailurePresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CashFailureFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * Dagger component of CashFailureFragment: the model and the presenter are created once per
 * component from the app component's services, and inject hands the presenter to the fragment.
 */
public final class CashFailureComponent2 implements CashFailureComponent {
  /**
   * With the five fields below it, forwards to an AppComponent getter on every get, keeping no
   * copy.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only the presenter factory reads it.
   */
  private Provider<CashFailureModel> modelProvider;

  private Provider<StatusDetailContract2.StatusDetailView> viewProvider;

  /**
   * One presenter per component, reused across inject calls.
   */
  private Provider<CashFailurePresenter> presenterProvider;

  /**
   * Callable only from Builder.build, after its null checks.
   */
  private CashFailureComponent2(Builder builder) {
    initialize(builder);
  }

  /**
   * Returned as the interface type, so callers chain through CashFailureComponent.Builder and
   * cannot name this class's Builder.
   */
  public static CashFailureComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Field assignment order is required: the service providers precede the model factory call that
   * reads three of them. The model and view providers precede the presenter factory call that
   * reads them along with four services, and reordering would pass null. The unchecked suppression
   * covers the raw Provider cast of modelProvider.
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
        DoubleCheck.provider(CashFailureModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.view is non-null, since both the setter and build reject a missing view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.presenterProvider =
        DoubleCheck.provider(
            CashFailurePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Fulfils the interface's inject: all fragments injected with this component share its
   * presenter.
   */
  @Override
  public void inject(CashFailureFragment fragment) {
    injectCashFailureFragment(fragment);
  }

  private CashFailureFragment injectCashFailureFragment(CashFailureFragment instance) {
    // The first get here is when the presenter factory runs, so its errors show up on inject
    // rather than on build.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private and reached only via builder(); setters return this for chaining, reject null with
   * NullPointerException and overwrite on repeat.
   */
  private static final class Builder implements CashFailureComponent.Builder {
    private AppComponent appComponent;

    private StatusDetailContract2.StatusDetailView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StatusDetailContract2.StatusDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Returns the component as the interface type; an unset input throws IllegalStateException
     * naming it, with the AppComponent checked first.
     */
    @Override
    public CashFailureComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StatusDetailContract2.StatusDetailView.class.getCanonicalName() + " must be set");
      }
      return new CashFailureComponent2(this);
    }
  }

  /**
   * Each nested wrapper keeps the AppComponent and calls one getter per get; a null result throws
   * NullPointerException with the shown message.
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
   * The same instance feeds the model factory and the presenter factory.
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
