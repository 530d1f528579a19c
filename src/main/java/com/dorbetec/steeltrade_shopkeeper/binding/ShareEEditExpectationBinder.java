/*
 * Dagger module with one abstract @Binds method that makes ExpectionContract.Model injections
 * receive ShareEEditExpectationModel; Dagger generates the delegation and must be able to
 * construct that model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.ExpectionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEEditExpectationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareEEditExpectationBinder {

    /**
     * Requests for ExpectionContract.Model receive a ShareEEditExpectationModel instance.
     */
    @Binds
    abstract ExpectionContract.Model bindShareEEditExpectationModel(ShareEEditExpectationModel shareEEditExpectationModel);
}
