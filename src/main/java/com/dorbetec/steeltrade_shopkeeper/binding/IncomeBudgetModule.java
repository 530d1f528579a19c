/*
 * Tells Dagger to supply IncomeBudgetModel for MarketingAccountContract2.Model, so consumers
 * depend only on that contract's model interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.IncomeBudgetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IncomeBudgetModule {
    @Binds
    abstract MarketingAccountContract2.Model bindIncomeBudgetModel(
            IncomeBudgetModel incomeBudgetModel);
}
