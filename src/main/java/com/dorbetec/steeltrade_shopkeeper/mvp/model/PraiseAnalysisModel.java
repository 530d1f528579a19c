/*
 * Supplies statistics data through StatisticsContract2.Model by forwarding each request to
 * DataService, which is obtained from the repository manager. sevenStatisticsData and
 * thirtyStatisticsData take no arguments and pass straight through. rangeStatisticsData packs its
 * two bounds into a JSON request body first. Every method returns the Observable without
 * subscribing, leaving threading and subscription to the caller.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.DataService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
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
public class PraiseAnalysisModel extends BaseModel implements StatisticsContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PraiseAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<StatisticsDataBean>> sevenStatisticsData() {
        // The service is fetched from the repository manager on every call rather than being kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(DataService.class)
                .sevenStatisticsData();
    }

    @Override
    public Observable<BaseResponse<StatisticsDataBean>> thirtyStatisticsData() {
        return mRepositoryManager.obtainRetrofitService(DataService.class)
                .thirtyStatisticsData();
    }

    @Override
    public Observable<BaseResponse<StatisticsDataBean>> rangeStatisticsData(long start,
                                                                            long end) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("startDate", start);
            obj.put("endDate", end);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is labelled application/json and holds the serialized object, for example
        // {"startDate":100,"endDate":200}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(DataService.class)
                .rangeStatisticsData(requestBody);
    }
}
