/*
 * Dagger module whose abstract @Binds method aliases BoldTransactionContract.Model to
 * BoldDetailsModel; no instance is made here, and Dagger must construct the model itself.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldTransactionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BoldDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BoldDetailsBinder {

    /**
     * Requests for BoldTransactionContract.Model receive a BoldDetailsModel instance.
     */
    @Binds
    abstract BoldTransactionContract.Model bindBoldDetailsModel(BoldDetailsModel boldDetailsModel);
}
