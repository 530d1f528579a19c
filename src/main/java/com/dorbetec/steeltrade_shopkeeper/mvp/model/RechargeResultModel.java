/*
 * Supplies an activity-scoped model for VoidContract3.VoidModel that makes no requests of its own:
 * it only holds the injected Gson and Application fields, which onDestroy clears after running the
 * base cleanup.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract3;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class RechargeResultModel extends BaseModel implements VoidContract3.VoidModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RechargeResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
