/*
 * Activity-scoped model with no data methods of its own beyond BaseModel. It holds the injected
 * Gson and Application references only between injection and onDestroy, which nulls both of them
 * after the base class cleanup.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PlaceholderContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GroupHotChatModel extends BaseModel implements PlaceholderContract.PlaceholderModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupHotChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
