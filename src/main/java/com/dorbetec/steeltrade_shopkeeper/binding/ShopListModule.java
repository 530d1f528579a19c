/*
 * Tells Dagger to provide ShopListModel whenever ShopBannerContract.Model is requested by an
 * injected class.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopBannerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopListModule {

    @Binds
    abstract ShopBannerContract.Model bindShopListModel(ShopListModel model);
}
