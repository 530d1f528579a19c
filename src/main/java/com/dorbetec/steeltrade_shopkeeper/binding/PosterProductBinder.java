/*
 * Dagger module in which a single @Binds method makes EmptyContractC.Model resolve to
 * PosterProductModel, and Dagger is left to construct PosterProductModel on its own.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractC;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PosterProductModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PosterProductBinder {

    /**
     * Requests for EmptyContractC.Model receive a PosterProductModel instance.
     */
    @Binds
    abstract EmptyContractC.Model bindPosterProductModel(PosterProductModel posterProductModel);
}
