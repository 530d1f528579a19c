/*
 * Maps ShopHeaderContract.Model to ShopManageModel, so any injection of that interface receives a
 * ShopManageModel built by Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopManageModel;

import dagger.Binds;
import dagger.Module;

/**
 * 绑定
 */
@Module
public abstract class ShopManageModule {

    @Binds
    abstract ShopHeaderContract.Model bindShopManageModel(ShopManageModel model);
}
