/*
 * Binds HotEventsModel to ProductPageContract.Model, so Dagger injects a HotEventsModel wherever
 * that interface is requested.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductPageContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.HotEventsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HotEventsModule {

    @Binds
    abstract ProductPageContract.Model bindHotEventsModel(HotEventsModel model);
}
