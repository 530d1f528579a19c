/*
 * Dagger module whose one @Binds method routes FilterDrawerContract.Model injections to
 * FilterDrawerModel; nothing is instantiated here, and Dagger constructs the model when asked.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.FilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.FilterDrawerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FilterDrawerBinder {

    /**
     * Requests for FilterDrawerContract.Model receive a FilterDrawerModel instance.
     */
    @Binds
    abstract FilterDrawerContract.Model bindFilterDrawerModel(FilterDrawerModel filterDrawerModel);
}
