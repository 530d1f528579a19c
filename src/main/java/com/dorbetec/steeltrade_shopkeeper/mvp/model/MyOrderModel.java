/*
 * Fetches today's statistics for the TodayDataContract screen by returning the todayData
 * Observable of the DataService that the repository manager supplies. Gson and Application are
 * field-injected and set to null in onDestroy after the base cleanup.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.TodayDataContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.DataService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Scoped to the activity component, so one instance serves all its callers there.
 */
@ActivityScope
public class MyOrderModel extends BaseModel implements TodayDataContract.TodayDataModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TodayDataBean>> todayData() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).todayData();
    }
}
