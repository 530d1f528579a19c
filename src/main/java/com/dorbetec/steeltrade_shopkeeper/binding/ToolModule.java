/*
 * Dagger module that supplies ToolModel wherever ShopInfoContract2.ShopInfoModel2 is injected.
 * Dagger never calls the binding method itself.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopInfoContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ToolModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ToolModule {

    @Binds
    abstract ShopInfoContract2.ShopInfoModel2 bindModel(ToolModel model);
}
