/*
 * Binds OpenShopModel to the OpenShopContract2.OpenShopModel2 interface, so Dagger supplies it
 * wherever that type is injected.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OpenShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OpenShopModule {

    @Binds
    abstract OpenShopContract2.OpenShopModel2 bindOpenShopModel(OpenShopModel model);
}
