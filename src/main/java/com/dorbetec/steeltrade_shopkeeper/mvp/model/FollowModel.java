/*
 * Holds a repository manager, Gson and Application for an activity-scoped screen but declares no
 * request methods of its own. onDestroy runs the base cleanup and then drops both injected
 * references.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DefaultContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FollowModel extends BaseModel implements DefaultContract.DefaultModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FollowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
