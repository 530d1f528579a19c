/*
 * Provides an activity-scoped model for the empty contract that makes no requests. Its only work
 * is to hold the injected Gson and Application and release them in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class OpenShopSuccessModel extends BaseModel implements EmptyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OpenShopSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are cleared after the base cleanup, so the model holds neither once
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
