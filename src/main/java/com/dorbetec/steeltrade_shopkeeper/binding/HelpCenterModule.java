/*
 * Dagger module binding EmptyContract3.EmptyModel to HelpCenterModel, so anything that injects
 * that interface gets this implementation.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.HelpCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HelpCenterModule {

    @Binds
    abstract EmptyContract3.EmptyModel bindModel3(HelpCenterModel model);
}
