/*
 * Dagger module binding SkillContract.Model to ShareEEditSkillModel through a single @Binds
 * method; the method has no body, and Dagger builds ShareEEditSkillModel when asked.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.SkillContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEEditSkillModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareEEditSkillBinder {

    /**
     * Requests for SkillContract.Model receive a ShareEEditSkillModel instance.
     */
    @Binds
    abstract SkillContract.Model bindShareEEditSkillModel(ShareEEditSkillModel shareEEditSkillModel);
}
