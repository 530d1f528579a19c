/*
 * Sends refund-related requests: submitting a refund with a cause and a message code, querying a
 * refund by trade number, and asking for an SMS to be sent. The refund calls go to BenefitsService
 * while sendSMS goes to LoginService, each with a JSON body built from its arguments and fixed
 * values. refund takes msgCode as an argument; this class does not link it to sendSMS or keep any
 * state between calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.RefundContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.LoginService;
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
public class RefundModel extends BaseModel implements RefundContract.RefundModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RefundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> refund(String cause, String msgCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cause", cause);
            jsonObject.put("msgCode", msgCode);
        } catch (JSONException e) {
            // A JSONException is only printed and the request is still built from the keys already
            // put.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).refund(body);
    }

    @Override
    public Observable<BaseResponse> refundQuery(String outTradeNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("outTradeNo", outTradeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).refundQuery(body);
    }

    @Override
    public Observable<BaseResponse> sendSMS(String mobilePhone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobilePhone", mobilePhone);
            jsonObject.put("msgType", 0);
            jsonObject.put("flag", 0);
            jsonObject.put("codeType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // Uses LoginService rather than BenefitsService, so this model depends on two service
        // interfaces.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSMS(body);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are nulled; none of the three request
        // methods use them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
