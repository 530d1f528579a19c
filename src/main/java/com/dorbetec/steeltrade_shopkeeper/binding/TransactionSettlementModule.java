/*
 * Tells Dagger that BenefitsStatusContract.Model is implemented by TransactionSettlementModel, so
 * any component installing this module injects that model wherever the interface is requested.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.TransactionSettlementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TransactionSettlementModule {

    @Binds
    abstract BenefitsStatusContract.Model bindTransactionSettlementModel(TransactionSettlementModel
                                                                                 shopIntroductionModel);
}
