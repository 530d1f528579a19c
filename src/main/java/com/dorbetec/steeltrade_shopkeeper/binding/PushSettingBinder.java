/*
 * Dagger module binding MessageNoticeContract.MessageNoticeModel to PushSettingModel with a single
 * @Binds method; Dagger supplies the delegation and constructs PushSettingModel when that
 * interface is injected.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageNoticeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.PushSettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PushSettingBinder {

    /**
     * Requests for MessageNoticeContract.MessageNoticeModel receive a PushSettingModel instance.
     */
    @Binds
    abstract MessageNoticeContract.MessageNoticeModel bindPushSettingModel(PushSettingModel pushSettingModel);
}
