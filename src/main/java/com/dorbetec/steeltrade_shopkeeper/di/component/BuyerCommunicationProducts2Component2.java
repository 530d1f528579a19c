/*
 * Wires BuyerCommunicationProducts2Fragment to a BuyerCommunicationProducts2Presenter. A Builder
 * collects an AppComponent and a MyResourceContract.MyResourceView, and build validates them. The
 * private constructor's initialize wraps six AppComponent getters as providers, then layers a
 * cached BuyerCommunicationProducts2Model provider and a cached presenter provider over them.
 * inject reads the presenter and sets it on the fragment through BaseFragment_MembersInjector.
 * Later inject calls on the same component reuse that presenter.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BuyerCommunicationProducts2Model;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BuyerCommunicationProducts2Model_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BuyerCommunicationProducts2Presenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BuyerCommunicationProducts2PresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.BuyerCommunicationProducts2Fragment;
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
 * Dagger component of BuyerCommunicationProducts2Fragment: the model and the presenter are created once per
 * component from the app component's services, and inject hands the presenter to the fragment.
 */
public final class BuyerCommunicationProducts2Component2 {
  /**
   * This field and the next five are plain bridges to AppComponent getters, asked again on every
   * get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read by the presenter factory only; this class never calls get on it.
   */
  private Provider<BuyerCommunicationProducts2Model> modelProvider;

  /**
   * Returns the view given to the builder, unchanged for the component's life.
   */
  private Provider<MyResourceContract.MyResourceView> viewProvider;

  /**
   * Yields one presenter per component; every fragment injected through it receives that object.
   */
  private Provider<BuyerCommunicationProducts2Presenter> presenterProvider;

  /**
   * Private: instances come only from Builder.build after both inputs passed its checks.
   */
  private BuyerCommunicationProducts2Component2(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the nine fields in dependency order: service providers first, then the model provider
   * that reads three of them, then the view provider. The presenter provider comes last because it
   * reads the model, the view and four services. Moving a factory call above the fields it reads
   * would pass null. The raw cast of modelProvider to Provider is why unchecked warnings are
   * suppressed.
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
        DoubleCheck.provider(BuyerCommunicationProducts2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Never null: the view setter throws on null and build throws when the view is unset.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.presenterProvider =
        DoubleCheck.provider(
            BuyerCommunicationProducts2PresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injects the component's one presenter into the fragment.
   */
  public void inject(BuyerCommunicationProducts2Fragment fragment) {
    injectBuyerCommunicationProducts2Fragment(fragment);
  }

  private BuyerCommunicationProducts2Fragment injectBuyerCommunicationProducts2Fragment(BuyerCommunicationProducts2Fragment instance) {
    // The presenter factory runs on this first get, so any exception from creating the presenter
    // is thrown here.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters chain, throw NullPointerException on null, and overwrite on repeat calls.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private MyResourceContract.MyResourceView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MyResourceContract.MyResourceView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset input, checking AppComponent before the
     * view.
     */
    public BuyerCommunicationProducts2Component2 build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyResourceContract.MyResourceView.class.getCanonicalName() + " must be set");
      }
      return new BuyerCommunicationProducts2Component2(this);
    }
  }

  /**
   * Every wrapper class below stores the AppComponent and forwards to one getter on each get,
   * throwing NullPointerException with the shown message if that getter returns null.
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
   * One instance serves both the model factory and the presenter factory.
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
