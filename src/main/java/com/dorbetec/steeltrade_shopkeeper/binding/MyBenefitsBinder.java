/*
 * Dagger module with one abstract @Binds method mapping BenefitsContract3.BenefitsModel onto
 * MyBenefitsModel; Dagger generates the binding and must be able to build the model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.MyBenefitsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyBenefitsBinder {

    /**
     * Requests for BenefitsContract3.BenefitsModel receive a MyBenefitsModel instance.
     */
    @Binds
    abstract BenefitsContract3.BenefitsModel bindMyBenefitsModel(MyBenefitsModel myBenefitsModel);
}
