/*
 * Dagger module binding OrderSearchContract.OrderSearchModel to ToBePickedUpModel with one @Binds
 * method; the body comes from Dagger, which also constructs ToBePickedUpModel when asked.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.OrderSearchContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ToBePickedUpModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ToBePickedUpBinder {

    /**
     * Requests for OrderSearchContract.OrderSearchModel receive a ToBePickedUpModel instance.
     */
    @Binds
    abstract OrderSearchContract.OrderSearchModel bindToBePickedUpModel(ToBePickedUpModel toBePickedUpModel);
}
