/*
 * Dagger module whose single @Binds method routes DataFromNetContract.Model injections to
 * SteelMarketListStockAddrModel; the method has no body, so Dagger generates the delegation and
 * must be able to construct that model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.DataFromNetContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SteelMarketListStockAddrModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SteelMarketListStockAddrBinder {

    /**
     * Requests for DataFromNetContract.Model receive a SteelMarketListStockAddrModel instance.
     */
    @Binds
    abstract DataFromNetContract.Model bindSteelMarketListStockAddrModel(SteelMarketListStockAddrModel steelMarketListStockAddrModel);
}
