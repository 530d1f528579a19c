/*
 * Fetches sales statistics from DataService. sevenStatisticsData, thirtyStatisticsData, salesRank
 * and transactionVolumeRank call the service with no arguments and return its Observable directly.
 * rangeStatisticsData is the only method that builds a JSON body, from a start and end value
 * chosen by the caller.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.DataService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RankBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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
public class CommodityAnalysisModel extends BaseModel implements StatisticsContract3.StatisticsModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommodityAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, then the injected references are released; the service calls
        // need only mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<StatisticsDataBean>> sevenStatisticsData() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).sevenStatisticsData();
    }

    @Override
    public Observable<BaseResponse<StatisticsDataBean>> thirtyStatisticsData() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).thirtyStatisticsData();
    }

    @Override
    public Observable<BaseListResponse<RankBean>> salesRank() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).salesRank();
    }

    @Override
    public Observable<BaseListResponse<RankBean>> transactionVolumeRank() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).transactionVolumeRank();
    }

    @Override
    public Observable<BaseResponse<StatisticsDataBean>> rangeStatisticsData(long startDate, long endDate) {
        JSONObject obj = new JSONObject();
        try {
            // Both values are written as JSON numbers exactly as given, for example 1000 stays
            // 1000, with no unit conversion. No ordering check is made, so a startDate greater
            // than endDate goes to the server as it is.
            obj.put("startDate", startDate);
            obj.put("endDate", endDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp adds a UTF-8 charset to the bare application/json type before sending.
        RequestBody body = RequestBody.create(
                okhttp3.MediaType.parse("application/json"),
                obj.toString());
        // The response Observable is returned unchanged, so any failure shows up on that
        // Observable and not as an exception from this method.
        return mRepositoryManager.obtainRetrofitService(DataService.class).rangeStatisticsData(body);
    }
}
