/*
 * Maps VoidContract.Model to WeStoreWebsiteModel, so Dagger injects that model wherever the
 * interface is requested.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.WeStoreWebsiteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeStoreWebsiteModule {
    @Binds
    abstract VoidContract.Model bindWeStoreWebsiteModel(WeStoreWebsiteModel model);
}
