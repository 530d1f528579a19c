/*
 * Puts a presenter into InformationsExponentFragment by hand rather than through cached providers.
 * Builder stores the app component and a SpotMarketContract.View2, and each inject call creates a
 * fresh model and a fresh presenter. Unlike the other components here, nothing is kept between
 * inject calls, so two injects give two different presenters.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.SpotMarketContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.InformationsExponentModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InformationsExponentPresenterFactory;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.InformationsExponentFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger component of InformationsExponentFragment: builds its model and presenter from the app
 * component's services and hands the presenter to the fragment.
 */
public final class DaggerFragmentComponent {
    private final AppComponent appComponent;
    private final SpotMarketContract.View2 view;

    private DaggerFragmentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The repository manager is read now, while the lambdas and method references let the
     * presenter factory ask the app component for the other services only when it needs them; none
     * of those results is null-checked here.
     */
    public void inject(InformationsExponentFragment fragment) {
        InformationsExponentModel model = new InformationsExponentModel(appComponent.repositoryManager());
        BaseFragment_MembersInjector.injectMPresenter(fragment, InformationsExponentPresenterFactory.create(() -> model, () -> view,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SpotMarketContract.View2 view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(SpotMarketContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerFragmentComponent build() {
            // One message covers both fields, so it does not say which setter was skipped; each
            // setter already throws NullPointerException on a null argument.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new DaggerFragmentComponent(this);
        }
    }
}
