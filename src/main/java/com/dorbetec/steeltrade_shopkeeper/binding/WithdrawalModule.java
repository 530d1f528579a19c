/*
 * Tells Dagger to supply WithdrawalModel for IncomeNotifyContract.Model, so consumers depend only
 * on the interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.IncomeNotifyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.WithdrawalModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawalModule {

    @Binds
    abstract IncomeNotifyContract.Model bindWithdrawalModel(WithdrawalModel model);
}
