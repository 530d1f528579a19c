/*
 * Dagger module binding DefaultContract.DefaultModel to FollowModel with one abstract @Binds
 * method, leaving construction of FollowModel to Dagger itself.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.DefaultContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.FollowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FollowBinder {

    /**
     * Requests for DefaultContract.DefaultModel receive a FollowModel instance.
     */
    @Binds
    abstract DefaultContract.DefaultModel bindFollowModel(FollowModel followModel);
}
