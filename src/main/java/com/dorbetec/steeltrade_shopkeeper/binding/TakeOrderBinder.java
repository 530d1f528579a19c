/*
 * Dagger module mapping ResumeTakeOrderContract.ResumeTakeOrderModel onto TakeOrderModel via one
 * @Binds method; nothing is created here, and Dagger builds TakeOrderModel whenever that interface
 * is requested.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ResumeTakeOrderContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.TakeOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TakeOrderBinder {

    /**
     * Requests for ResumeTakeOrderContract.ResumeTakeOrderModel receive a TakeOrderModel instance.
     */
    @Binds
    abstract ResumeTakeOrderContract.ResumeTakeOrderModel bindTakeOrderModel(TakeOrderModel takeOrderModel);
}
