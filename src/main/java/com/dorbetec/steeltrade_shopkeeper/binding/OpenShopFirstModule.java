/*
 * Dagger module binding OpenShopFirstContract.Model to OpenShopFirstModel. A @Binds method has no
 * body and only aliases the interface to the implementation.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopFirstContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OpenShopFirstModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OpenShopFirstModule {

    @Binds
    abstract OpenShopFirstContract.Model bindModel1(OpenShopFirstModel model);
}
