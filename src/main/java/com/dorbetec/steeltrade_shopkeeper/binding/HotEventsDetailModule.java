/*
 * Tells Dagger to satisfy ShopCertificationContract.Model with HotEventsDetailModel, so consumers
 * declaring the interface receive this concrete model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopCertificationContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.HotEventsDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HotEventsDetailModule {

    @Binds
    abstract ShopCertificationContract.Model bindHotEventsDetailModel(HotEventsDetailModel model);
}
