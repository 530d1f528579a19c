/*
 * Dagger module that binds the community collection model interface to CommunityPostManagerModel,
 * so any injection of that interface receives this class.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityCollectionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.CommunityPostManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommunityPostManagerModule {

    @Binds
    abstract CommunityCollectionContract.CommunityCollectionModel bindModel(CommunityPostManagerModel model);
}
