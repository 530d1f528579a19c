/*
 * Maps StubContract.Model to AccountModel, so Dagger hands out an AccountModel wherever that
 * contract's model interface is requested.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.StubContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.AccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountModule {

    @Binds
    abstract StubContract.Model bindAccountModel(AccountModel accountModel);
}
