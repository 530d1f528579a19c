/*
 * Tells Dagger to satisfy ProductDetailContract.Model with SelectionMarketProductDetailModel, so
 * consumers declaring the contract interface receive this concrete model instead.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductDetailContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SelectionMarketProductDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectionMarketProductDetailModule {

    @Binds
    abstract ProductDetailContract.Model bindSelectionMarketProductDetailModel
            (SelectionMarketProductDetailModel model);
}
