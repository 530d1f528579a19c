/*
 * Dagger module mapping CategoryCartContract.Model onto ShareModel via one @Binds method; no code
 * runs here, and Dagger constructs ShareModel itself.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryCartContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareBinder {

    /**
     * Requests for CategoryCartContract.Model receive a ShareModel instance.
     */
    @Binds
    abstract CategoryCartContract.Model bindShareModel(ShareModel shareModel);
}
