/*
 * Dagger module mapping StatusDetailContract2.StatusDetailModel onto CashFailureModel through one
 * abstract @Binds method; the body is generated, and CashFailureModel must implement that
 * interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CashFailureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CashFailureBinder {

    /**
     * Requests for StatusDetailContract2.StatusDetailModel receive a CashFailureModel instance.
     */
    @Binds
    abstract StatusDetailContract2.StatusDetailModel bindCashFailureModel(CashFailureModel cashFailureModel);
}
