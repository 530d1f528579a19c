/*
 * Wires AboutActivity by hand. builder() collects an app component and a
 * VersionUpdateContract.View2, and build() rejects a missing one. inject() makes an AboutModel
 * from the repository manager, passes it, the view and the app services to AboutPresenterFactory,
 * and stores the resulting presenter on the activity.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.VersionUpdateContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.AboutModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AboutPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AboutActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger component of AboutActivity: builds its model and presenter from the app component's
 * services and hands the presenter to the activity.
 */
public final class AboutComponent {
    private final AppComponent appComponent;
    private final VersionUpdateContract.View2 view;

    /**
     * Copies the builder's two values, which build() has already checked.
     */
    private AboutComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AboutActivity activity) {
        // A new model is made on every inject call; the method references defer each service
        // lookup until the factory asks for it.
        AboutModel model = new AboutModel(appComponent.repositoryManager());
        BaseActivity_MembersInjector.injectMPresenter(activity, AboutPresenterFactory.create(() -> model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private VersionUpdateContract.View2 view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(VersionUpdateContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public AboutComponent build() {
            // The setters already throw on null, so this catches only a setter that was never
            // called.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new AboutComponent(this);
        }
    }
}
