/*
 * Dagger module whose single @Binds method binds EmptyContractG.Model to PriceQuotationModel; the
 * body is generated by Dagger, which must also be able to construct that model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractG;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PriceQuotationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PriceQuotationBinder {

    /**
     * Requests for EmptyContractG.Model receive a PriceQuotationModel instance.
     */
    @Binds
    abstract EmptyContractG.Model bindPriceQuotationModel(PriceQuotationModel priceQuotationModel);
}
