/*
 * Dagger module aliasing StatusDetailContract.Model to WithdrawalingModel through a single
 * abstract @Binds method; no instance is made here, and Dagger constructs WithdrawalingModel
 * itself.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.WithdrawalingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawalingBinder {

    /**
     * Requests for StatusDetailContract.Model receive a WithdrawalingModel instance.
     */
    @Binds
    abstract StatusDetailContract.Model bindWithdrawalingModel(WithdrawalingModel withdrawalingModel);
}
