/*
 * Supplies two data calls through a ShareEService obtained from the repository manager inherited
 * from BaseModel. getDatas fetches a ShareEExpectionListPo, and saveDatas submits a
 * ShareEExpectionRequest. Both return the service's Observable unchanged, and neither builds a
 * request body here. Gson and Application are set after construction and cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ExpectionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShareEService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShareEEditExpectationModel extends BaseModel implements ExpectionContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareEEditExpectationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShareEExpectionListPo>> getDatas() {
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).getExpectionData();
    }

    @Override
    public Observable<BaseResponse> saveDatas(ShareEExpectionRequest request) {
        // The request object goes to saveExpectionData as is, with no JSON wrapping in this model.
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).saveExpectionData(request);
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs before the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
