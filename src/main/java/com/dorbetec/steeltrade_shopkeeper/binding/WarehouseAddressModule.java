/*
 * Binds WarehouseAddressModel to PlainContract.Model, so Dagger supplies this model to every
 * dependency declared as that interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.PlainContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.WarehouseAddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WarehouseAddressModule {
    @Binds
    abstract PlainContract.Model bindWarehouseAddressModel(WarehouseAddressModel model);
}
