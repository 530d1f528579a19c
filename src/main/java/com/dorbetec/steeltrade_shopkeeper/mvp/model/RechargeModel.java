/*
 * Wraps the recharge endpoints of BenefitsService: fetching the amount list, creating a recharge
 * order through either the general call or the WeChat call, and querying a payment result by trade
 * number. Each request method builds a JSON object, sends it as an application/json body and
 * returns the service Observable without subscribing. The result queries take an outTradeNo that
 * this class neither produces nor stores, so the caller must supply it; no state is kept between
 * calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.RechargeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RechargeMoneyListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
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
public class RechargeModel extends BaseModel implements RechargeContract.RechargeModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<RechargeMoneyListBean>> rechargeMoneyList() {
        // Passes no arguments to the service; the whole list comes back in one BaseListResponse.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).rechargeMoneyList();
    }

    @Override
    public Observable<BaseResponse<BoldRechargeBean>> recharge(String amount, String handselAmount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
            // The subject is fixed text, identical to the one weChatAccountRecharge sends.
            jsonObject.put("subject", "普通充值");
            // A null handselAmount removes the key instead of sending null, since JSONObject.put
            // treats a null value as removal.
            jsonObject.put("handselAmount", handselAmount);
        } catch (JSONException e) {
            // On a JSONException the error is only printed and the partly filled body is still
            // sent.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).recharge(body);
    }

    @Override
    public Observable<BaseResponse> alipayRechargeResult(String outTradeNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("outTradeNo", outTradeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).alipayRechargeResult(body);
    }

    @Override
    public Observable<BaseResponse<WeChatRechargeBean>> weChatAccountRecharge(String amount, String handselAmount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
            jsonObject.put("subject", "普通充值");
            jsonObject.put("handselAmount", handselAmount);
            jsonObject.put("channelSource", "ANDROID_MANAGE");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).weChatAccountRecharge(body);
    }

    @Override
    public Observable<BaseResponse> weChatAccountRechargeResult(String outTradeNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("outTradeNo", outTradeNo);
            // Carries the same fixed channelSource that weChatAccountRecharge sends when the order
            // is created.
            jsonObject.put("channelSource", "ANDROID_MANAGE");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).weChatAccountRechargeResult(body);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are nulled; none of the request
        // methods read them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
