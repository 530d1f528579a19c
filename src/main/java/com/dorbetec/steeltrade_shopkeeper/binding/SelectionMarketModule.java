/*
 * Binds SelectionMarketModel as ShopCartContract.Model, so any injection point for that interface
 * receives this model from Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopCartContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SelectionMarketModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectionMarketModule {

    @Binds
    abstract ShopCartContract.Model bindSelectionMarketModel(SelectionMarketModel model);
}
