/*
 * Maps IdentityContract.Model onto IdentityAuthenticationModel, so Dagger injects this model into
 * anything that depends on the contract interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.IdentityContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.IdentityAuthenticationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IdentityAuthenticationModule {

    @Binds
    abstract IdentityContract.Model bindIdentityAuthenticationModel(IdentityAuthenticationModel model);
}
