/*
 * Dagger module with one @Binds method mapping PosterShareContract.PosterShareModel to
 * ShareEarnModel; Dagger generates the body and constructs ShareEarnModel whenever that interface
 * is requested.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterShareContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.ShareEarnModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareEarnBinder {

    /**
     * Requests for PosterShareContract.PosterShareModel receive a ShareEarnModel instance.
     */
    @Binds
    abstract PosterShareContract.PosterShareModel bindShareEarnModel(ShareEarnModel shareEarnModel);
}
