/*
 * Reads and changes message notice settings through SetService. obtainMessageNotice fetches the
 * current MessageNoticeBean with no request body. updateMessageNotice sends a status and type pair
 * as JSON. Both return Observables without subscribing, so the caller controls when each request
 * runs. Gson and Application are field-injected and dropped in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageNoticeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.SetService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageNoticeBean;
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

/**
 * 推送通知开关设置
 */

@ActivityScope
public class PushSettingModel extends BaseModel implements MessageNoticeContract.MessageNoticeModel {

    /**
     * Field-injected after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PushSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MessageNoticeBean>> obtainMessageNotice() {
        return mRepositoryManager.obtainRetrofitService(SetService.class).obtainMessageNotice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> updateMessageNotice(int status, int type) {
        // Example: status 1 and type 2 give {"status":1,"type":2}, and neither value is checked.
        // If a put threw, the trace is printed and only the fields added before it are sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No charset is named in the media type, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(SetService.class).updateMessageNotice(body);
    }
}
