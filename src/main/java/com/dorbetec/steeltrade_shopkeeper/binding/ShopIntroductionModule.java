/*
 * Binds ShopIntroductionModel as the implementation of ShopIntroductionContract.Model, so any
 * component installing this module resolves requests for that interface to an instance Dagger
 * builds.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopIntroductionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShopIntroductionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopIntroductionModule {

    @Binds
    abstract ShopIntroductionContract.Model bindShopIntroductionModel(ShopIntroductionModel
                                                                              shopIntroductionModel);
}
