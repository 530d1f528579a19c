/*
 * Supplies statistics data to a presenter by calling the DataService Retrofit interface, which it
 * gets from the repository manager held by BaseModel. The ranged query serializes its two bounds
 * into a JSON body. The seven- and thirty-period queries send no arguments. All three return the
 * service's Observable unchanged, so the caller picks threads and when to subscribe. Gson and
 * Application are written into fields after the constructor runs and are cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract;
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
public class CustomerAnalysisModel extends BaseModel implements StatisticsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public Observable<BaseResponse<StatisticsDataBean>> rangeStatisticsData(long startDate, long endDate) {
        // For startDate 100 and endDate 200 the body becomes {"startDate":100,"endDate":200}; the
        // bounds are sent as given, with no check of their order or unit.
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares the checked JSONException, so the call has to sit inside a try
        // for the method to compile.
        try {
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is wrapped with an application/json media type, so the service receives it
        // as the raw request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(DataService.class).rangeStatisticsData(body);
    }

    @Override
    public Observable<BaseResponse<StatisticsDataBean>> sevenStatisticsData() {
        return mRepositoryManager.obtainRetrofitService(DataService.class).sevenStatisticsData();
    }

    @Override
    public Observable<BaseResponse<StatisticsDataBean>> thirtyStatisticsData() {

        return mRepositoryManager.obtainRetrofitService(DataService.class).thirtyStatisticsData();
    }


    @Inject
    public CustomerAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
