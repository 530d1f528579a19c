/*
 * Binds CommunityRecommendModel to CommunityContract.Model, letting presenters that ask for the
 * interface receive this concrete model through Dagger.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CommunityRecommendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommunityRecommendModule {

    @Binds
    abstract CommunityContract.Model bindCommunityRecommendModel(CommunityRecommendModel model);
}
