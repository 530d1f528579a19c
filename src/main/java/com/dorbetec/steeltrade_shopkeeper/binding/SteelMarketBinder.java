/*
 * Dagger module in which one abstract @Binds method makes EmptyContractF.Model resolve to
 * SteelMarketModel, with construction of SteelMarketModel left entirely to Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractF;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SteelMarketBinder {

    /**
     * Requests for EmptyContractF.Model receive a SteelMarketModel instance.
     */
    @Binds
    abstract EmptyContractF.Model bindSteelMarketModel(SteelMarketModel steelMarketModel);
}
