/*
 * Implements IncomeNotifyContract.Model with four remote calls: send an SMS code, fetch
 * marketing-account data, verify a received code, and fetch cash-notify data. sendSMS and
 * checkIncomeCode take input, build a JSONObject from it, turn it into an application/json OkHttp
 * body and post it through a Retrofit service from the repository manager. incomeNotify and
 * cashNotify take no input and call their service methods directly. Gson and Application are
 * injected after construction and cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.IncomeNotifyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.LoginService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CashNotifyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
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
public class WithdrawalModel extends BaseModel implements IncomeNotifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WithdrawalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> sendSMS(String mobilePhone) {
        // The body is {mobilePhone, msgType 0, flag 0, codeType 1}, and only the phone varies
        // between calls. A null phone drops its key, because JSONObject.put removes a key given
        // null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobilePhone", mobilePhone);
            jsonObject.put("msgType", 0);
            jsonObject.put("flag", 0);
            jsonObject.put("codeType", 1);
        } catch (JSONException e) {
            // A put failure only prints its trace; the request still goes out with the keys set so
            // far.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSMS(requestBody);
    }

    @Override
    public Observable<BaseResponse<MarketingAccountBean>> incomeNotify() {
        // Unlike sendSMS, this uses BenefitsService, as do the other two income calls.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).marketingAccountInfo();
    }

    @Override
    public Observable<BaseResponse> checkIncomeCode(String msgCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the code is sent. A null code leaves an empty object as the body.
            jsonObject.put("msgCode", msgCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).checkIncomeCode(requestBody);
    }

    @Override
    public Observable<BaseResponse<CashNotifyBean>> cashNotify() {
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).cashNotify();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
