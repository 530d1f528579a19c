/*
 * Network calls for the proxy resource screen: cancelling a proxy entry, reading resource counts
 * and reading today's summary. Each is returned as an Observable from a Retrofit service the
 * repository manager supplies. Only cancelProxy takes input, which it packs into a hand-built JSON
 * body. Gson and Application are field-injected and released in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProxyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.DataService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyResourceNumberPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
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
public class MyProductResourceModel extends BaseModel implements ProxyResourceContract.ProxyResourceModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyProductResourceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> cancelProxy(String id, String status) {
        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
            param.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as raw JSON text with content type application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).cancelProxy(requestBody);
    }

    @Override
    public Observable<BaseResponse<MyResourceNumberPo>> getNumber() {
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).myProductResourceNumber();
    }

    @Override
    public Observable<BaseResponse<TodayDataBean>> getTopInfo() {
        // Reuses the DataService todayData endpoint, the same one MyOrderModel.todayData calls.
        return mRepositoryManager.obtainRetrofitService(DataService.class).todayData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
