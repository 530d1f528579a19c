/*
 * Makes no data calls. It satisfies BlankContract.BlankModel, takes the repository manager, Gson
 * and Application by injection, and clears the two injected fields in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BlankContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PurchaseReleaseSuccessModel extends BaseModel implements BlankContract.BlankModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseReleaseSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on mGson and mApplication are null for the rest of this instance's life.
        this.mGson = null;
        this.mApplication = null;
    }


}
