/*
 * Maps OpenShopContract.Model to OpenShopSecondModel, so Dagger hands that model to any dependency
 * declared as the interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OpenShopSecondModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OpenShopSecondModule {

    @Binds
    abstract OpenShopContract.Model bindOpenShopSecondModel(OpenShopSecondModel model);
}
