/*
 * Assembles what ShareEEditEducationalActivity needs: the builder takes an EducationContract.View2
 * and the AppComponent, initialize turns them into providers, and inject gives the activity a
 * ShareEEditEducationalPresenter. That presenter is built from a ShareEEditEducationalModel, the
 * view, and services read from the AppComponent. The model and presenter are memoised per
 * component instance, while the service providers fetch from the AppComponent on each request.
 * Both builder inputs must be set before build, and initialize runs inside the constructor, so a
 * built component is ready to inject.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EducationContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEEditEducationalModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEEditEducationalModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEEditEducationalPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareEEditEducationalPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditEducationalActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareEEditEducationalComponentImpl implements ShareEEditEducationalActivityComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoised: created from the repository manager, Gson and Application providers on the first
   * get, then reused.
   */
  private Provider<ShareEEditEducationalModel> modelProvider;

  /**
   * Wraps the view stored by setModule and returns that same object each time.
   */
  private Provider<EducationContract.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoised, so each inject through this component receives the same presenter and, through it,
   * the same model.
   */
  private Provider<ShareEEditEducationalPresenter> presenterProvider;

  /**
   * Private, so only build calls it, once both inputs are known to be non-null.
   */
  private ShareEEditEducationalComponentImpl(Builder builder) {

    initialize(builder);

  }

  /**
   * Returns a new builder per call, and components from different builders share no model or
   * presenter.
   */
  public static ShareEEditEducationalActivityComponent.Builder builder() {
    return new Builder();
  }


  private static final class Builder implements ShareEEditEducationalActivityComponent.Builder {
    private EducationContract.View2 contract;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setModule(EducationContract.View2 module) {
      // Stores the given view as the contract. Null throws NullPointerException at once, and
      // calling again replaces the stored view.
      this.contract = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShareEEditEducationalActivityComponent build() {
      // Checks run AppComponent first: calling build with nothing set reports the AppComponent
      // class name plus " must be set", and setting only the AppComponent reports
      // EducationContract.View2 instead.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (contract == null) {
        throw new IllegalStateException(EducationContract.View2.class.getCanonicalName() + " must be set");
      }
      return new ShareEEditEducationalComponentImpl(this);
    }
  }

  /**
   * Each provider is assigned before the factory that captures it, because swapping lines would
   * hand a factory a still-null field. So the repository, Gson and Application providers precede
   * the model factory. The presenter factory, which takes the model, contract, error handler,
   * Application, image loader and app manager providers, runs last.
   */
  private void initialize(final Builder builder) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      this.modelProvider = DoubleCheck.provider(ShareEEditEducationalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.contractProvider = InstanceFactory.create(builder.contract);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      this.presenterProvider = DoubleCheck.provider(ShareEEditEducationalPresenterFactory.create((Provider) modelProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShareEEditEducationalActivity shareEEditEducationalActivity) {
    // Fills the activity in place, and the helper's return value is ignored.
    injectShareEEditEducationalActivity(shareEEditEducationalActivity);
  }

  /**
   * Calling get here is what first creates the model and presenter, so their construction happens
   * at the first injection rather than at build.
   */
  private ShareEEditEducationalActivity injectShareEEditEducationalActivity(ShareEEditEducationalActivity instance) {
    // hands the presenter to the base activity's injector
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Like the five providers after it, this one reads its value from the AppComponent on every get
   * without storing it. It throws NullPointerException with the stated message if that value is
   * null.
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
