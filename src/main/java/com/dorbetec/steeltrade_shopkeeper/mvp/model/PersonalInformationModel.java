/*
 * Loads and saves a ShareEPersonalRequest record through ShareEService for one activity. getDetail
 * returns the service's resumeView call, and saveOrUpdate passes the request object straight to
 * resumeSave. Each returns the service Observable for the caller to subscribe to.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareEPersonalContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShareEService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEPersonalRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonalInformationModel extends BaseModel implements ShareEPersonalContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShareEPersonalRequest>> getDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).resumeView();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both injected references are cleared so the destroyed
        // model holds neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> saveOrUpdate(ShareEPersonalRequest shareEPersonalRequest) {
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).resumeSave(shareEPersonalRequest);
    }
}
