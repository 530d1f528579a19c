/*
 * Dagger module whose single abstract @Binds method resolves
 * OrderConfirmContract.OrderConfirmModel to ToBeConfirmedModel; Dagger generates the delegation
 * and must be able to construct ToBeConfirmedModel.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderConfirmContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ToBeConfirmedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ToBeConfirmedBinder {

    /**
     * Requests for OrderConfirmContract.OrderConfirmModel receive a ToBeConfirmedModel instance.
     */
    @Binds
    abstract OrderConfirmContract.OrderConfirmModel bindToBeConfirmedModel(ToBeConfirmedModel toBeConfirmedModel);
}
