/*
 * Dagger module whose one @Binds method makes CityPriceContract.Model injections receive
 * InformationsStockModel, which Dagger constructs itself.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.CityPriceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.InformationsStockModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InformationsStockBinder {
    @Binds
    abstract CityPriceContract.Model bindInformationsStockModel(InformationsStockModel model);
}
