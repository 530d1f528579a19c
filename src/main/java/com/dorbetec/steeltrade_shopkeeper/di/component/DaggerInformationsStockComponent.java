/*
 * Builds the presenter for an InformationsStockFragment from an app component and a
 * CityPriceContract.View2, both required by the builder. Unlike the provider-based components,
 * nothing is cached. Each inject call creates a new model over the app component's repository
 * manager and constructs the presenter from it and the view. It then fills the presenter's
 * remaining members with the error handler, application, image loader and app manager, and only
 * then sets the presenter on the fragment.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.CityPriceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.InformationsStockModel;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InformationsStockPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.InformationsStockPresenterMembersInjector;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.InformationsStockFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger component of InformationsStockFragment: builds its model and presenter from the app
 * component's services and hands the presenter to the fragment.
 */
public final class DaggerInformationsStockComponent implements InformationsStockComponent {
    private final AppComponent appComponent;
    private final CityPriceContract.View2 view;

    private DaggerInformationsStockComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    /**
     * Returns the interface type, so callers never depend on the private Builder class.
     */
    public static InformationsStockComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InformationsStockFragment fragment) {
        InformationsStockPresenter presenter = new InformationsStockPresenter(new InformationsStockModel(appComponent.repositoryManager()), view);
        InformationsStockPresenterMembersInjector.create(appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager).injectMembers(presenter);
        // Members are injected before the fragment receives the presenter, so the fragment is
        // never handed one with those members still unset.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }

    private static final class Builder implements InformationsStockComponent.Builder {
        private AppComponent appComponent;
        private CityPriceContract.View2 view;

        @Override
        public Builder setContract(CityPriceContract.View2 contract) {
            this.view = Preconditions.checkNotNull(contract);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public InformationsStockComponent build() {
            // This single check does not say which input is missing. The setters already reject
            // null, so it fires only when a setter was never called.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new DaggerInformationsStockComponent(this);
        }
    }
}
