/*
 * Model for the screen bound to EmptyContractE. It declares no data methods and only holds the
 * base repository manager plus the injected Gson and Application.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractE;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PreviewImageModel extends BaseModel implements EmptyContractE.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PreviewImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs before the fields are cleared. After onDestroy both fields read
        // null.
        this.mGson = null;
        this.mApplication = null;
    }
}
