/*
 * Dagger module aliasing VoidContract2.VoidModel to ShareETakeOrderCompleteModel with one abstract
 * @Binds method; Dagger supplies the implementation and must know how to build
 * ShareETakeOrderCompleteModel itself.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareETakeOrderCompleteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareETakeOrderCompleteBinder {

    /**
     * Requests for VoidContract2.VoidModel receive a ShareETakeOrderCompleteModel instance.
     */
    @Binds
    abstract VoidContract2.VoidModel bindShareETakeOrderCompleteModel(ShareETakeOrderCompleteModel shareETakeOrderCompleteModel);
}
