/*
 * Dagger module binding ShopProductContract.Model to SpotMallModel via a single @Binds method;
 * Dagger writes the delegation and builds SpotMallModel when that interface is injected.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SpotMallModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SpotMallBinder {

    /**
     * Requests for ShopProductContract.Model receive a SpotMallModel instance.
     */
    @Binds
    abstract ShopProductContract.Model bindSpotMallModel(SpotMallModel spotMallModel);
}
