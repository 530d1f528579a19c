package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.VoidContract3;
import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.integration.i;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Declares no requests of its own. It only holds the injected fields and clears them in onDestroy.
 */
@a_2
public class RechargeResultModel extends BaseModel implements VoidContract3.VoidModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RechargeResultModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
