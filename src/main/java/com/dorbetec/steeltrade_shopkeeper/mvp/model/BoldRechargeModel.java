/*
 * Builds the recharge requests sent through BenefitsService: reading an amount, starting a
 * recharge by two calls (boldRecharge and weChatRecharge), and checking a result by trade number
 * through two matching calls. Arguments are packed into JSON objects sent as application/json.
 * Both start calls add the same fixed subject text. The WeChat start and result calls also tag
 * channelSource as ANDROID_MANAGE, while the Alipay result call does not. Every method returns the
 * service's Observable unchanged.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldRechargeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldMoneyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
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
public class BoldRechargeModel extends BaseModel implements BoldRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BoldRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BoldMoneyBean>> boldMoney() {
        // Takes nothing from the caller and sends no body.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).boldMoney();
    }

    @Override
    public Observable<BaseResponse<BoldRechargeBean>> boldRecharge(String amount) {
        JSONObject obj = new JSONObject();
        try {
            // amount goes out as a JSON string exactly as passed: "10.00" is sent as "10.00", not
            // as the number 10. Any formatting is the caller's job, since nothing here parses or
            // validates it.
            obj.put("amount", amount);
            // A fixed literal shared with weChatRecharge. Change both together if the two requests
            // must keep sending the same subject.
            obj.put("subject", "\u94a2\u8d38\u638c\u67dc\u4fdd\u8bc1\u91d1\u5145\u503c");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).boldRecharge(body);
    }

    @Override
    public Observable<BaseResponse<WeChatRechargeBean>> weChatRecharge(String amount) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("amount", amount);
            obj.put("subject", "\u94a2\u8d38\u638c\u67dc\u4fdd\u8bc1\u91d1\u5145\u503c");
            // This fixed channel tag is the only field that sets this body apart from
            // boldRecharge's.
            obj.put("channelSource","ANDROID_MANAGE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).weChatRecharge(body);
    }

    @Override
    public Observable<BaseResponse> weChatRechargeResult(String outTradeNo) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("outTradeNo", outTradeNo);
            // The same literal as in weChatRecharge, so the result query carries the channel tag
            // that was sent when the order was started there.
            obj.put("channelSource","ANDROID_MANAGE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).weChatRechargeResult(body);
    }

    @Override
    public Observable<BaseResponse> alipayBoldRechargeResult(String outTradeNo) {
        JSONObject obj = new JSONObject();
        try {
            // Unlike the WeChat result query, only the trade number is sent, with no
            // channelSource. A null outTradeNo leaves the body as {}.
            obj.put("outTradeNo", outTradeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).alipayBoldRechargeResult(body);
    }
}
