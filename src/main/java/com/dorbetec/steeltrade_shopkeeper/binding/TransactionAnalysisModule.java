/*
 * Dagger module binding TransactionStatisticsContract.TransactionStatisticsModel to
 * TransactionAnalysisModel, so injection sites asking for the interface receive that model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.TransactionStatisticsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.TransactionAnalysisModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TransactionAnalysisModule {

    @Binds
    abstract TransactionStatisticsContract.TransactionStatisticsModel bindModel(TransactionAnalysisModel model);
}
