/*
 * Binds CustomerAnalysisModel to StatisticsContract.Model, so any injected
 * StatisticsContract.Model is a CustomerAnalysisModel built by Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CustomerAnalysisModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomerAnalysisModule {

    @Binds
    abstract StatisticsContract.Model bindCustomerAnalysisModel(CustomerAnalysisModel model);
}
