/*
 * Backs an activity-scoped screen that fetches resume details and sends a take-order request, both
 * through ShareEService from the repository manager. showResume issues a request with no
 * parameters, and startTakeOrder posts an application/json body holding isReception. Both return
 * the service's Observable without subscribing, and onDestroy clears the injected Gson and
 * Application after the base teardown.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dorbetec.steeltrade_shopkeeper.contract.ResumeTakeOrderContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShareEService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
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
public class TakeOrderModel extends BaseModel implements ResumeTakeOrderContract.ResumeTakeOrderModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TakeOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShareEResumePo>> showResume() {
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).resumeDetail();
    }

    @Override
    public Observable<BaseResponse> startTakeOrder(int isReception) {
        // This JSONObject is fastjson's, not org.json's, and fastjson's JSONException is
        // unchecked, so Java does not require this catch. An isReception of 1 gives the body
        // {"isReception":1}.
        JSONObject JSONObject = new JSONObject();
        try {
            JSONObject.put("isReception", isReception);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, JSONObject.toString());
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).takeOrder(body);
    }

}
