package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.app.contract.BenefitsInfoContract;
import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.integration.i;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Defines no requests. It only holds the injected fields and releases them on destroy.
 */
@a_2
public class BenefitsInfoModel extends BaseModel implements BenefitsInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public BenefitsInfoModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
