/*
 * Gives an OrderMessageActivity its presenter by way of Dagger. The Builder takes an AppComponent
 * and a message view, and initialize links them into providers: adapters that forward to
 * AppComponent's getters, a caching provider for the model, and a caching provider for the
 * presenter built from the model, the view and the adapters. Nothing is fetched or created while
 * the component is being built; the work happens when inject first asks for the presenter.
 * DoubleCheck then keeps that first presenter and model, so every activity injected by one
 * component instance shares them.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OrderMessageModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OrderMessageModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OrderMessagePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OrderMessagePresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OrderMessageActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderMessageComponentImpl implements OrderMessageComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Built once, on its first get, from the repository manager, Gson and Application providers;
   * later gets reuse it.
   */
  private Provider<OrderMessageModel> model;

  /**
   * A fixed provider that returns the view passed to the Builder each time it is asked.
   */
  private Provider<MessageContract.View2> module;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The presenter's provider, assigned last in initialize because it takes every other provider
   * field as input.
   */
  private Provider<OrderMessagePresenter> presenter;

  private OrderMessageComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static OrderMessageComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The order matters: each create call captures the field values current at that moment, so a
    // provider must be set before any factory line that lists it, or that factory would hold null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.model = DoubleCheck.provider(OrderMessageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.create(builder.module);
    // Only the presenter uses these three; the application adapter goes to both model and
    // presenter.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wrapping in DoubleCheck makes the first presenter built through this factory the only one
    // this component hands out.
    this.presenter = DoubleCheck.provider(OrderMessagePresenterFactory.create((Provider) model, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(OrderMessageActivity activity) {
    injectActivity(activity);
  }

  private OrderMessageActivity injectActivity(OrderMessageActivity instance) {
    // Asking for the presenter here triggers its creation on the first injection; a second
    // activity injected by this component receives the identical presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build; null is refused by each setter with a
   * NullPointerException, and an input never set is reported by build as an IllegalStateException
   * naming the missing type.
   */
  private static final class Builder implements OrderMessageComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private MessageContract.View2 module;

    @Override
    public OrderMessageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MessageContract.View2.class.getCanonicalName() + " must be set");
      }
      // The values in this builder are copied into providers during initialize, so the built
      // component is unaffected by later setter calls.
      return new OrderMessageComponentImpl(this);
    }

    @Override
    public Builder module(MessageContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent on each get without caching; if the getter returns null, the check
   * throws a NullPointerException with the message shown.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The RxErrorHandler is looked up from AppComponent on each get and is passed only to the
   * presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
