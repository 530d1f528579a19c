/*
 * Dagger module whose one @Binds method resolves MainProductContract.MainProductModel2 to
 * MainProductModel; nothing is created here, and Dagger constructs MainProductModel when that
 * interface is requested.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.MainProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MainProductModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainProductBinder {

    /**
     * Requests for MainProductContract.MainProductModel2 receive a MainProductModel instance.
     */
    @Binds
    abstract MainProductContract.MainProductModel2 bindMainProductModel(MainProductModel mainProductModel);
}
