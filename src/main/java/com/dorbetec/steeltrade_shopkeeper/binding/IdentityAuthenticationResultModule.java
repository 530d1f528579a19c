/*
 * Binds IdentityAuthenticationResultModel as AccountInfoContract.Model, so any component
 * installing this module resolves requests for that interface to this concrete model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.IdentityAuthenticationResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IdentityAuthenticationResultModule {

    @Binds
    abstract AccountInfoContract.Model bindIdentityAuthenticationResultModel(
            IdentityAuthenticationResultModel model);
}
