/*
 * Wires the presenter for SteelMarketCategoryFragment: a builder gathers a CategoryContract2.View2
 * and the AppComponent, initialize builds providers from them, and inject sets a
 * SteelMarketCategoryPresenter on the fragment through the base fragment's injector. The presenter
 * is built from a SteelMarketCategoryModel, the view, and services taken from the AppComponent.
 * The model and presenter are kept once per component, while service lookups go back to the
 * AppComponent each time. Construction runs initialize, so build must succeed before inject can be
 * used.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketCategoryModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketCategoryModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketCategoryPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketCategoryPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SteelMarketCategoryFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SteelMarketCategoryComponentImpl implements SteelMarketCategoryFragmentComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Created on the first get from the repository manager, Gson and Application providers, then
   * returned unchanged on every later get.
   */
  private Provider<SteelMarketCategoryModel> modelProvider;

  /**
   * Returns the very view set through setModule.
   */
  private Provider<CategoryContract2.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Kept once per component, so injecting several times through it always hands over one presenter
   * backed by one model.
   */
  private Provider<SteelMarketCategoryPresenter> presenterProvider;

  /**
   * Only reachable from build, which has already rejected missing inputs.
   */
  private SteelMarketCategoryComponentImpl(Builder builder) {

    initialize(builder);

  }

  /**
   * Every call makes a separate builder, and the components it builds keep their own cached model
   * and presenter.
   */
  public static SteelMarketCategoryFragmentComponent.Builder builder() {
    return new Builder();
  }


  private static final class Builder implements SteelMarketCategoryFragmentComponent.Builder {
    private CategoryContract2.View2 contract;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setModule(CategoryContract2.View2 module) {
      // A null argument throws NullPointerException right away, and a later call replaces the
      // stored view.
      this.contract = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SteelMarketCategoryFragmentComponent build() {
      // With nothing set, the AppComponent check fires first and the IllegalStateException names
      // that class. Once the AppComponent is set, a missing view gives CategoryContract2.View2's
      // canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (contract == null) {
        throw new IllegalStateException(CategoryContract2.View2.class.getCanonicalName() + " must be set");
      }
      return new SteelMarketCategoryComponentImpl(this);
    }
  }

  /**
   * Assignment order is load-bearing: a factory receives whatever the field holds at the moment it
   * is created, and an unassigned field holds null. Hence the repository, Gson and Application
   * providers come before the model factory, and the presenter factory, which needs the model plus
   * five other providers, comes last.
   */
  private void initialize(final Builder builder) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      this.modelProvider = DoubleCheck.provider(SteelMarketCategoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.contractProvider = InstanceFactory.create(builder.contract);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      this.presenterProvider = DoubleCheck.provider(SteelMarketCategoryPresenterFactory.create((Provider) modelProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SteelMarketCategoryFragment steelMarketCategoryFragment) {
    // The fragment is changed in place, so the returned instance goes unused.
    injectSteelMarketCategoryFragment(steelMarketCategoryFragment);
  }

  /**
   * The get call creates the model and presenter on first use, which moves their construction cost
   * to the first inject instead of build.
   */
  private SteelMarketCategoryFragment injectSteelMarketCategoryFragment(SteelMarketCategoryFragment instance) {
    // hands the presenter to the base fragment's injector
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * This provider and the five below it delegate each get to one AppComponent accessor and store
   * nothing. They throw NullPointerException with the given message on a null result.
   */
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
}
