/*
 * Tells Dagger that a request for BenefitsContract.Model is satisfied by AllBenefitsModel, which
 * Dagger must itself be able to construct.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.AllBenefitsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllBenefitsModule {
    @Binds
    abstract BenefitsContract.Model bindAllBenefitsModel(
            AllBenefitsModel accountModel);
}
