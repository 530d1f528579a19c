/*
 * Dagger module whose single @Binds method lets code that injects
 * OrderListContract2.OrderListModel receive CancelledModel, which Dagger has to build on its own.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CancelledModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CancelledBinder {

    /**
     * Requests for OrderListContract2.OrderListModel receive a CancelledModel instance.
     */
    @Binds
    abstract OrderListContract2.OrderListModel bindCancelledModel(CancelledModel cancelledModel);
}
