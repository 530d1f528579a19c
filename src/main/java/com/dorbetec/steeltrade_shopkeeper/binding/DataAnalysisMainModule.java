/*
 * Maps ShopReportContract.Model to DataAnalysisMainModel, so Dagger supplies that model to any
 * dependency declared as the interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopReportContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.DataAnalysisMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataAnalysisMainModule {

    @Binds
    abstract ShopReportContract.Model bindDataAnalysisMainModel(DataAnalysisMainModel model);
}
