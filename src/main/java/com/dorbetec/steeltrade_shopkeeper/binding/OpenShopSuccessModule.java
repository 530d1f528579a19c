/*
 * Binds OpenShopSuccessModel as EmptyContract.Model, so any injection of that interface receives
 * an OpenShopSuccessModel built by Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OpenShopSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OpenShopSuccessModule {

    @Binds
    abstract EmptyContract.Model bindOpenShopSuccessModel(OpenShopSuccessModel model);
}
