/*
 * Binds AccountManagementModel to MarketingAccountContract.Model, so any injection of that
 * interface receives an AccountManagementModel built by Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.AccountManagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountManagementModule {

    @Binds
    abstract MarketingAccountContract.Model bindAccountManagementModel(AccountManagementModel model);
}
