/*
 * Wraps the bank-card and withdrawal endpoints for an activity-scoped BankCardContract model. The
 * two read calls, card info and certification status, send no body. The three write calls,
 * withdrawal, unbind and SMS, each put their arguments into a small JSONObject, wrap it as an
 * application/json RequestBody and pass it to the matching Retrofit service from the repository
 * manager. Every method returns an Observable that only sends its request when subscribed.
 * onDestroy clears the injected Gson and Application.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BankCardContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.LoginService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankCardInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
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
public class BankModel extends BaseModel implements BankCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public BankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BankCardInfoBean>> bankCardInfo() {
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).bankCardInfo();
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> certificationStatus() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public Observable<BaseResponse> cashWithdrawal(String amount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every write method builds its body the same way, sending the JSONObject's toString()
        // output with the application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).cashWithdrawal(body);
    }

    @Override
    public Observable<BaseResponse> unbindBankCard(String msgCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgCode", msgCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).unbindBankCard(body);
    }

    @Override
    public Observable<BaseResponse> sendSMS(String phoneNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobilePhone", phoneNum);
            jsonObject.put("msgType", 0);
            jsonObject.put("flag", 0);
            jsonObject.put("codeType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // This request goes through LoginService rather than BenefitsService, so this model draws
        // on three different service interfaces.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSMS(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy, so code running later in this model sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
