/*
 * Binds ShopNameUpdateModel as AccountModifyContract.Model, so consumers asking for the interface
 * receive this model through Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountModifyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopNameUpdateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopNameUpdateModule {

    @Binds
    abstract AccountModifyContract.Model bindShopNameUpdateModel(ShopNameUpdateModel model);
}
