/*
 * Declares a fragment-scoped Dagger graph that fills a CashFailureFragment from CashFailureBinder
 * and the app-wide AppComponent, with the fragment's StatusDetailView supplied through the
 * builder.
 */
package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract2;
import com.dorbetec.steeltrade_shopkeeper.binding.CashFailureBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CashFailureFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * CashFailureBinder is built on AppComponent and the bound StatusDetailView. build() fails unless both were
 * set.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = {CashFailureBinder.class}, dependencies = AppComponent.class)
public interface CashFailureComponent {

    void inject(CashFailureFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here becomes a binding of the graph itself, so providers in it can
         * receive the fragment as a StatusDetailView.
         */
        @BindsInstance
        Builder view(StatusDetailContract2.StatusDetailView view);

        Builder appComponent(AppComponent appComponent);

        CashFailureComponent build();
    }

}
