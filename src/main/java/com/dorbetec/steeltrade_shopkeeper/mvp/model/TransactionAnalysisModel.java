/*
 * Issues the transaction-statistics requests of its contract through the DataService Retrofit
 * interface, taken from the repository manager. Two methods call fixed endpoints and take no
 * arguments. The range method wraps its start and end values in a JSON body. Each method returns
 * the Observable without subscribing, so the request runs only on subscription. The injected Gson
 * and Application are set after construction and cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.TransactionStatisticsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.DataService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TransactionStatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class TransactionAnalysisModel extends BaseModel implements TransactionStatisticsContract.TransactionStatisticsModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TransactionAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 交易统计: 最近七天统计数据
     */
    @Override
    public Observable<BaseResponse<TransactionStatisticsDataBean>> transactionSevenStatisticsData() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).transactionSevenStatisticsData();
    }

    /**
     * 交易统计: 最近30天统计数据
     */
    @Override
    public Observable<BaseResponse<TransactionStatisticsDataBean>> transactionThirtyStatisticsData() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).transactionThirtyStatisticsData();
    }

    /**
     * 交易统计: 指定日期统计数据
     */
    @Override
    public Observable<BaseResponse<TransactionStatisticsDataBean>> transactionRangeStatisticsData(long start, long end) {
        // Both longs go out unchanged as JSON numbers, so start 100 and end 200 give
        // {"startDate":100,"endDate":200}. The caller must supply the order and time unit the
        // endpoint expects.
        JSONObject jsonObject = new JSONObject();
        // The try is needed only because put declares a checked exception. With fixed non-null
        // keys and long values it does not fire.
        try {
            jsonObject.put("startDate", start);
            jsonObject.put("endDate", end);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp adds a UTF-8 charset to the bare "application/json" type and encodes the body
        // with it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(DataService.class).transactionRangeStatisticsData(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the destroyed model drops its Gson and Application
        // references.
        this.mGson = null;
        this.mApplication = null;
    }

}
