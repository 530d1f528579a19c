/*
 * Dagger module with one @Binds method so PosterContract.PosterModel2 resolves to
 * GoodsPosterModel; Dagger writes the body and must be able to construct the model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.GoodsPosterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsPosterBinder {

    /**
     * Requests for PosterContract.PosterModel2 receive a GoodsPosterModel instance.
     */
    @Binds
    abstract PosterContract.PosterModel2 bindGoodsPosterModel(GoodsPosterModel goodsPosterModel);
}
