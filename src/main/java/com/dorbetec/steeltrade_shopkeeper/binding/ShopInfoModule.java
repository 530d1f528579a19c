/*
 * Dagger module binding ShopHeaderContract2.ShopHeaderModel to ShopInfoModel. The interface and
 * class names differ, so trace this wiring from here.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopInfoModule {

    @Binds
    abstract ShopHeaderContract2.ShopHeaderModel bindModel2(ShopInfoModel model);
}
