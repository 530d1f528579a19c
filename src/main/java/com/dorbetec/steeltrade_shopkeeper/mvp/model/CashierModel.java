/*
 * Network layer for brand-certification payments. Each method packs its arguments into a JSON
 * object, wraps it as an application/json request body and returns the matching ShopService
 * Observable unchanged. There is an Alipay pair and a WeChat pair: one call starts a payment and
 * the other queries its result by outTradeNo. The injected Gson and Application references are
 * dropped in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CertificationContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShopService;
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
public class CashierModel extends BaseModel implements CertificationContract.CertificationModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CashierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; only then are the two injected references released, so the
        // model keeps neither object once it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BoldRechargeBean>> alipayCertification(String amount, String brandId, String cycle, String prefix, String suffix) {
        // A null argument is not an error here: org.json's put removes the key instead of storing
        // null, so the server simply gets no field of that name.
        JSONObject obj = new JSONObject();
        try {
            obj.put("amount", amount);
            obj.put("brandId", brandId);
            // Every Alipay certification order carries this fixed subject text; the WeChat variant
            // sends the same text.
            obj.put("subject", "钢贸掌柜品牌认证费用");
            obj.put("cycle", cycle);
            obj.put("prefix", prefix);
            obj.put("suffix", suffix);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp adds a UTF-8 charset to a media type that has none, so the non-ASCII subject is
        // sent encoded as UTF-8.
        RequestBody body = RequestBody.create(
                okhttp3.MediaType.parse("application/json"),
                obj.toString());
        // Gets the ShopService implementation from the repository manager and returns its
        // Observable as is, so network and server errors reach whoever uses that Observable, not
        // this method.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).alipayCertification(body);
    }

    @Override
    public Observable<BaseResponse> alipayCertificationResult(String outTradeNo) {
        JSONObject obj = new JSONObject();
        try {
            // This Alipay query sends only the trade number; the WeChat result query also adds
            // channelSource.
            obj.put("outTradeNo", outTradeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                okhttp3.MediaType.parse("application/json"),
                obj.toString());
        return mRepositoryManager.obtainRetrofitService(ShopService.class).alipayCertificationResult(body);
    }

    @Override
    public Observable<BaseResponse<WeChatRechargeBean>> weChatCertification(String amount, String brandId, String cycle, String prefix, String suffix) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("amount", amount);
            obj.put("brandId", brandId);
             obj.put("subject", "钢贸掌柜品牌认证费用");
            obj.put("cycle", cycle);
            obj.put("prefix", prefix);
            obj.put("suffix", suffix);
            // Only the WeChat requests carry channelSource; alipayCertification builds an
            // otherwise identical body without it.
            obj.put("channelSource", "ANDROID_MANAGE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                okhttp3.MediaType.parse("application/json"),
                obj.toString());
        return mRepositoryManager.obtainRetrofitService(ShopService.class).weChatCertification(body);
    }

    @Override
    public Observable<BaseResponse> weChatCertificationResult(String outTradeNo) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("outTradeNo", outTradeNo);
            // Same fixed channel tag as weChatCertification, so both WeChat calls identify the
            // same client channel.
            obj.put("channelSource", "ANDROID_MANAGE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                okhttp3.MediaType.parse("application/json"),
                obj.toString());
        return mRepositoryManager.obtainRetrofitService(ShopService.class).weChatCertificationResult(body);
    }
}
