/*
 * Holds an injected Gson and Application for the EmptyContractB model and clears both in
 * onDestroy. It has no request methods of its own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractB;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class BenefitsInfoModel extends BaseModel implements EmptyContractB.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public BenefitsInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after the base teardown leaves them null for any later access.
        this.mGson = null;
        this.mApplication = null;
    }
}
