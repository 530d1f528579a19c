/*
 * Wraps three BenefitsService calls: reading info, requesting a refund and querying a refund by
 * trade number. The first two take no input and go straight to the service. The query packs
 * outTradeNo into a JSON application/json body. Each method returns the service's Observable
 * without adding scheduling or error handling, and the injected Gson and Application are cleared
 * on destroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldInfoBean;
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
public class BoldModel extends BaseModel implements BoldInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BoldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BoldInfoBean>> boldInfo() {
        // No body is built; the request carries nothing from the caller.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).boldInfo();
    }

    @Override
    public Observable<BaseResponse> boldRefund() {
        // The refund request sends nothing from the caller either, so what gets refunded is
        // decided outside this method.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).boldRefund();
    }

    @Override
    public Observable<BaseResponse> boldRefundQuery(String outTradeNo) {
        // A null outTradeNo leaves the object empty, so the body sent is {}.
        JSONObject obj = new JSONObject();
        try {
            obj.put("outTradeNo", outTradeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No charset is named, so OkHttp encodes the JSON text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).boldRefundQuery(body);
    }
}
