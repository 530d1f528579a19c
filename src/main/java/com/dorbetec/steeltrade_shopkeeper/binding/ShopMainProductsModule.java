/*
 * Binds ShopMainProductsModel to CategoryContract.Model, so Dagger injects this model wherever
 * that interface is declared as a dependency.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopMainProductsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopMainProductsModule {

    @Binds
    abstract CategoryContract.Model bindShopMainProductsModel(ShopMainProductsModel model);
}
