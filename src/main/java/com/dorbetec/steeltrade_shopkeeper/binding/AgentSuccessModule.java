/*
 * Binds AgentSuccessModel as the implementation of CreativePosterContract.Model, so injection
 * points asking for that interface receive this model.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.CreativePosterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.AgentSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgentSuccessModule {

    @Binds
    abstract CreativePosterContract.Model bindAgentSuccessModel(AgentSuccessModel model);
}
