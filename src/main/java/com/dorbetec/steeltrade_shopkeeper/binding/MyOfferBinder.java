/*
 * Dagger module binding PurchaseContract.PurchaseModel to MyOfferModel with a single @Binds
 * method; the method has no body, and Dagger constructs MyOfferModel itself.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.PurchaseContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MyOfferModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyOfferBinder {

    /**
     * Requests for PurchaseContract.PurchaseModel receive a MyOfferModel instance.
     */
    @Binds
    abstract PurchaseContract.PurchaseModel bindMyOfferModel(MyOfferModel myOfferModel);
}
