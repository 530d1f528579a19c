/*
 * Dagger module with one @Binds method that makes MarketingAccountContract3.Model resolve to
 * ExpenditureBudgetModel; since @Binds has no body, Dagger must be able to construct that model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ExpenditureBudgetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExpenditureBudgetBinder {

    /**
     * Requests for MarketingAccountContract3.Model receive a ExpenditureBudgetModel instance.
     */
    @Binds
    abstract MarketingAccountContract3.Model bindExpenditureBudgetModel(ExpenditureBudgetModel expenditureBudgetModel);
}
