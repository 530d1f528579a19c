/*
 * Supplies the data-center screens with today's data and two shop report queries. Each is a
 * no-argument call on the DataService Retrofit interface, fetched through BaseModel's repository
 * manager. Each method returns the service Observable unchanged and leaves threading and
 * subscription to the presenter. Gson and Application arrive by field injection after the
 * constructor and are dropped in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopReportContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.DataService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ManagerStatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 数据中心 model 层
 */
@ActivityScope
public class DataAnalysisMainModel extends BaseModel implements ShopReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Override
    public Observable<BaseResponse<TodayDataBean>> todayData() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).todayData();
    }

    /**
     * shopReportInfo and shopReportOrder both declare ManagerStatisticsDataBean as their payload,
     * so both replies are parsed into the same bean shape.
     */
    @Override
    public Observable<BaseResponse<ManagerStatisticsDataBean>> shopReportInfo() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).shopReportInfo();
    }

    @Override
    public Observable<BaseResponse<ManagerStatisticsDataBean>> shopReportOrder() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).shopReportOrder();
    }

    @Inject
    public DataAnalysisMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * super.onDestroy() runs before the fields are nulled; any code that reads mGson or
     * mApplication after this call gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
