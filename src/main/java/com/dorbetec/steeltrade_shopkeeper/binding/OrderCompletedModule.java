/*
 * Binds OrderCompletedModel to OrderListContract.Model, so consumers that ask for the interface
 * receive this model through Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OrderCompletedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderCompletedModule {

    @Binds
    abstract OrderListContract.Model bindOrderCompletedModel(OrderCompletedModel model);
}
