package com.dorbetec.steeltrade_shopkeeper.di.component;

import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract2;
import com.dorbetec.steeltrade_shopkeeper.binding.CashFailureBinder;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CashFailureFragment;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * CashFailureBinder is built on a_2 and the bound StatusDetailView. build() fails unless both were
 * set.
 */
@com.jess.arms.b.c.b_2
@Component(modules = {CashFailureBinder.class}, dependencies = a_2.class)
public interface CashFailureComponent {

    void inject(CashFailureFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The given StatusDetailView is put into the graph unchanged, so CashFailureBinder can
         * depend on it directly.
         */
        @BindsInstance
        Builder view(StatusDetailContract2.StatusDetailView view);

        Builder appComponent(a_2 appComponent);

        CashFailureComponent build();
    }

}
