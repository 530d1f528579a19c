/*
 * Maps DummyContract.Model onto SelectionMarketSearchModel, so Dagger supplies this model wherever
 * that contract's model interface is requested.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.DummyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SelectionMarketSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectionMarketSearchModule {

    @Binds
    abstract DummyContract.Model bindSelectionMarketSearchModel(SelectionMarketSearchModel model);
}
