/*
 * Dagger module whose one abstract @Binds method binds StorePosterContract.StorePosterModel2 to
 * SharePosterModel; no code executes here, so Dagger must be able to construct SharePosterModel on
 * its own.
 */
package com.dorbetec.steeltrade_shopkeeper.binding;

import com.dorbetec.steeltrade_shopkeeper.contract.StorePosterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.SharePosterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SharePosterBinder {

    /**
     * Requests for StorePosterContract.StorePosterModel2 receive a SharePosterModel instance.
     */
    @Binds
    abstract StorePosterContract.StorePosterModel2 bindSharePosterModel(SharePosterModel sharePosterModel);
}
