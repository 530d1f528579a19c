package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract2;
import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.integration.i;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Makes no requests of its own. It holds only the injected fields, which onDestroy clears after
 * the base teardown.
 */
@a_2
public class ShopkeeperMoreModel extends BaseModel implements NoopContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopkeeperMoreModel(i repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
