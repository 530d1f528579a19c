/*
 * Activity-scoped model for GenericContract.GenericModel with no request methods of its own. It
 * holds only the base class's repository manager plus the injected Gson and Application.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.GenericContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class BudgetInfoModel extends BaseModel implements GenericContract.GenericModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BudgetInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both fields are cleared, so code reading them afterward
        // gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
