/*
 * Binds SelectionMarketRecommendModel to SteelMarketContract.Model, so any injection of that
 * interface resolves to this model, which Dagger constructs.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SelectionMarketRecommendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectionMarketRecommendModule {

    @Binds
    abstract SteelMarketContract.Model bindSelectionMarketRecommendModel
            (SelectionMarketRecommendModel model);
}
