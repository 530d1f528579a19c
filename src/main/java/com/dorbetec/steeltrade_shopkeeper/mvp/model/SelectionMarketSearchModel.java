/*
 * An activity-scoped model that only receives the injected Gson and Application, drops both in
 * onDestroy, and defines no requests of its own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DummyContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SelectionMarketSearchModel extends BaseModel implements DummyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectionMarketSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields after super.onDestroy lets the Gson and Application go even if the
        // model object itself is still referenced.
        this.mGson = null;
        this.mApplication = null;
    }

}
