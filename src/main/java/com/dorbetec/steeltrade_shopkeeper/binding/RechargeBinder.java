/*
 * Dagger module whose one abstract @Binds method resolves RechargeContract.RechargeModel2 to
 * RechargeModel; Dagger writes the body and must be able to build RechargeModel.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.RechargeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.RechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeBinder {

    /**
     * Requests for RechargeContract.RechargeModel2 receive a RechargeModel instance.
     */
    @Binds
    abstract RechargeContract.RechargeModel2 bindRechargeModel(RechargeModel rechargeModel);
}
