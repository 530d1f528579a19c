/*
 * Sends an order-taking flag. startTakeOrder wraps an int in a fastjson JSONObject and posts it as
 * an application/json body through ShareEService.takeOrder, returning the service's Observable.
 * The repository manager comes from BaseModel. Gson and Application are injected after
 * construction and nulled in onDestroy, which runs BaseModel's teardown first.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dorbetec.steeltrade_shopkeeper.contract.TakeOrderContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShareEService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ShareEOrderSettingModel extends BaseModel implements TakeOrderContract.TakeOrderModel2 {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareEOrderSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> startTakeOrder(int isReception) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The boxed Integer keeps the value a JSON number, not a string, so isReception 1 is
            // sent as {"isReception":1}.
            jsonObject.put("isReception", Integer.valueOf(isReception));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).takeOrder(body);
    }
}
