/*
 * Binds HistoryShareModel as the implementation of ClearProductContract.Model for every injection
 * point that asks for that interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ClearProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.HistoryShareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HistoryShareModule {
    @Binds
    abstract ClearProductContract.Model bindHistoryShareModel(HistoryShareModel model);
}
