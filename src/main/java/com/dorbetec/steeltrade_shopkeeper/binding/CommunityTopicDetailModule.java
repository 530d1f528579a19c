/*
 * Maps TopTopicContract.Model onto CommunityTopicDetailModel, so Dagger injects that model
 * wherever the contract's model interface is declared as a dependency.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.TopTopicContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CommunityTopicDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommunityTopicDetailModule {

    @Binds
    abstract TopTopicContract.Model bindCommunityTopicDetailModel(CommunityTopicDetailModel model);
}
