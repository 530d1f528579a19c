/*
 * Dagger module binding MyResourceContract.MyResourceModel to BuyerCommunicationProducts2Model
 * with one abstract @Binds method; Dagger generates the delegation, so the model class must
 * implement that interface and be constructible by Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.MyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BuyerCommunicationProducts2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyerCommunicationProducts2Binder {

    /**
     * Requests for MyResourceContract.MyResourceModel receive a BuyerCommunicationProducts2Model instance.
     */
    @Binds
    abstract MyResourceContract.MyResourceModel bindBuyerCommunicationProducts2Model(BuyerCommunicationProducts2Model buyerCommunicationProducts2Model);
}
