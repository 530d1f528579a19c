/*
 * Supplies ModifyPersonalInfoActivity's presenter without any caching. The builder captures the
 * app component and an AccountContract.AccountView, and every inject call builds a new model and a
 * new presenter from them.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ModifyPersonalInfoModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ModifyPersonalInfoModel_Factory;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ModifyPersonalInfoPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ModifyPersonalInfoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger component of ModifyPersonalInfoActivity: builds its model and presenter from the app
 * component's services and hands the presenter to the activity.
 */
public final class ModifyPersonalInfoComponent {
    /**
     * Both fields are non-null once built, since build rejects a missing one and the setters
     * reject null.
     */
    private final AppComponent appComponent;
    private final AccountContract.AccountView view;

    private ModifyPersonalInfoComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void inject(ModifyPersonalInfoActivity activity) {
        // The method references are not resolved here, so each app component method runs when the
        // factory calls get on its provider. The model is created once per inject and reaches the
        // presenter factory through a lambda that always returns that same object.
        ModifyPersonalInfoModel model = ModifyPersonalInfoModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
        BaseActivity_MembersInjector.injectMPresenter(activity, ModifyPersonalInfoPresenterFactory.create(() -> model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AccountContract.AccountView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AccountContract.AccountView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ModifyPersonalInfoComponent build() {
            // One combined check, so setting only view gives the same message as setting neither.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new ModifyPersonalInfoComponent(this);
        }
    }
}
