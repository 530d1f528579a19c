/*
 * Maps ProductListContract.Model to SearchListModel, so Dagger injects a SearchListModel wherever
 * that interface appears.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SearchListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchListModule {

    @Binds
    abstract ProductListContract.Model bindSearchListModel(SearchListModel model);
}
