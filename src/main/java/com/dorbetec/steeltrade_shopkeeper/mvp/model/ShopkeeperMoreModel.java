/*
 * Makes no network calls of its own. It only fills the NoopContract2.Model role and keeps the
 * injected Gson and Application until onDestroy clears them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract2;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ShopkeeperMoreModel extends BaseModel implements NoopContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopkeeperMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy, so later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
