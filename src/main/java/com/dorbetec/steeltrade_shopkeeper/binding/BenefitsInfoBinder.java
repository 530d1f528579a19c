/*
 * Dagger module with one @Binds method, so EmptyContractB.Model injection points get the concrete
 * BenefitsInfoModel that Dagger itself must be able to build.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractB;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.BenefitsInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BenefitsInfoBinder {

    /**
     * Requests for EmptyContractB.Model receive a BenefitsInfoModel instance.
     */
    @Binds
    abstract EmptyContractB.Model bindBenefitsInfoModel(BenefitsInfoModel benefitsInfoModel);
}
