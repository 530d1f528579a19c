/*
 * Tells Dagger that CityContract.Model is implemented by OrderCityModel, which it builds and
 * injects where requested.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.CityContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.OrderCityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderCityModule {

    @Binds
    abstract CityContract.Model bindOrderCityModel(OrderCityModel model);
}
