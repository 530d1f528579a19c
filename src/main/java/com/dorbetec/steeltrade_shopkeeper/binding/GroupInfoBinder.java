/*
 * Dagger module whose single @Binds method lets GroupContract.GroupModel be injected as
 * GroupInfoModel; no code runs here, and Dagger constructs the model itself.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.GroupContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.GroupInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupInfoBinder {

    /**
     * Requests for GroupContract.GroupModel receive a GroupInfoModel instance.
     */
    @Binds
    abstract GroupContract.GroupModel bindGroupInfoModel(GroupInfoModel groupInfoModel);
}
