/*
 * Supplies AccountActivity with a presenter. The private Builder, handed out as the
 * AccountComponent.Builder interface, needs both an app component and a StubContract.View2 before
 * build() succeeds, and the component keeps only those two references. Each inject call makes a
 * new AccountModel from the repository manager and asks a newly created AccountPresenterFactory
 * for a presenter, so this component keeps no model or presenter between calls.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.StubContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.AccountModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AccountPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AccountActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger component of AccountActivity: builds its model and presenter from the app component's
 * services and hands the presenter to the activity.
 */
public final class DaggerAccountComponent implements AccountComponent {
    private final AppComponent appComponent;
    private final StubContract.View2 view;

    private DaggerAccountComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static AccountComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AccountActivity activity) {
        // The model is made at once on every inject, which reads repositoryManager() each time.
        AccountModel model = new AccountModel(appComponent.repositoryManager());
        // Lambdas and method references serve as the Provider arguments. The app-component ones
        // call through only when the factory asks for their value.
        BaseActivity_MembersInjector.injectMPresenter(activity, AccountPresenterFactory.create(() -> model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }

    private static final class Builder implements AccountComponent.Builder {
        private AppComponent appComponent;
        private StubContract.View2 view;

        @Override
        public Builder setView(StubContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AccountComponent build() {
            // Both setters already reject null, so this check only catches a setter that was never
            // called.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new DaggerAccountComponent(this);
        }
    }
}
