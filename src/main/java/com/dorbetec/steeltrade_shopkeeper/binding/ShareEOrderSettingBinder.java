/*
 * Dagger module whose single @Binds method routes TakeOrderContract.TakeOrderModel2 to
 * ShareEOrderSettingModel; nothing is instantiated here, and Dagger constructs the model, which
 * must implement that interface.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.TakeOrderContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEOrderSettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareEOrderSettingBinder {

    /**
     * Requests for TakeOrderContract.TakeOrderModel2 receive a ShareEOrderSettingModel instance.
     */
    @Binds
    abstract TakeOrderContract.TakeOrderModel2 bindShareEOrderSettingModel(ShareEOrderSettingModel shareEOrderSettingModel);
}
