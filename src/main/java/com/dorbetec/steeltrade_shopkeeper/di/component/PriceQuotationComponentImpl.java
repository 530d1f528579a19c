/*
 * Assembles the presenter graph for PriceQuotationActivity. The Builder gathers an AppComponent
 * and an EmptyContractG.View2. initialize then creates adapter providers over the AppComponent's
 * repository manager, Gson, Application, error handler, image loader and app manager, and feeds
 * the first three into the model factory. It then combines the model, the view and the remaining
 * adapters in the presenter factory. Both model and presenter are memoized per component, and
 * inject places the presenter in the activity's mPresenter field.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractG;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PriceQuotationModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PriceQuotationModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PriceQuotationPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PriceQuotationPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PriceQuotationActivity;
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

public final class PriceQuotationComponentImpl implements PriceQuotationComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck caches the PriceQuotationModel after its first creation, so every consumer in this
   * component shares one model.
   */
  private Provider<PriceQuotationModel> priceQuotationModelProvider;

  /**
   * Provider over the exact View2 object handed to Builder.view; it never creates a new view.
   */
  private Provider<EmptyContractG.View2> activityModule;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached the same way as the model: the first injection pays for construction, and later ones
   * get the stored presenter.
   */
  private Provider<PriceQuotationPresenter> priceQuotationPresenterProvider;

  private PriceQuotationComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static PriceQuotationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because the create calls read these fields
   * immediately. A factory created before its inputs would receive null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // applicationProvider feeds both this model factory and the presenter factory below, so both
    // see the same AppComponent application.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.priceQuotationModelProvider =
        DoubleCheck.provider(
            PriceQuotationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.activityModule = InstanceFactory.create(builder.activityModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Arguments go by position into create: the model (raw cast, unchecked), then view, error
    // handler, Application, image loader and app manager.
    this.priceQuotationPresenterProvider =
        DoubleCheck.provider(
            PriceQuotationPresenterFactory.create(
                (Provider) priceQuotationModelProvider,
                activityModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PriceQuotationActivity activity) {
    injectPriceQuotationActivity(activity);
  }

  /**
   * Writes the presenter into mPresenter via BaseActivity's members injector and does nothing
   * else. The activity should not expect any other field to be filled by this call.
   */
  private PriceQuotationActivity injectPriceQuotationActivity(PriceQuotationActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, priceQuotationPresenterProvider.get());
    return instance;
  }

  /**
   * Requires both inputs. Each setter throws NullPointerException on null right away, rather than
   * deferring the failure to build().
   */
  private static final class Builder implements PriceQuotationComponent.Builder {
    private AppComponent appComponent;

    private EmptyContractG.View2 activityModule;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EmptyContractG.View2 activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public PriceQuotationComponent build() {
      // For example, building with only the view set throws an IllegalStateException whose message
      // names AppComponent. With only appComponent set, the message names EmptyContractG.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(EmptyContractG.View2.class.getCanonicalName() + " must be set");
      }
      return new PriceQuotationComponentImpl(this);
    }
  }

  /**
   * Each get() asks the AppComponent again rather than caching, and a null answer raises
   * NullPointerException with the message shown. The other adapters here differ only in which
   * accessor they call.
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
