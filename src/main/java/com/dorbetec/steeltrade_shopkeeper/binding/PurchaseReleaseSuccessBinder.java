/*
 * Dagger module aliasing BlankContract.BlankModel to PurchaseReleaseSuccessModel through one
 * abstract @Binds method; nothing runs here, and Dagger must know how to build
 * PurchaseReleaseSuccessModel for the binding to resolve.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.BlankContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PurchaseReleaseSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurchaseReleaseSuccessBinder {

    /**
     * Requests for BlankContract.BlankModel receive a PurchaseReleaseSuccessModel instance.
     */
    @Binds
    abstract BlankContract.BlankModel bindPurchaseReleaseSuccessModel(PurchaseReleaseSuccessModel purchaseReleaseSuccessModel);
}
