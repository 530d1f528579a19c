/*
 * Builds the network requests behind binding a bank card: looking up a card number, reading
 * account info, sending an SMS code and submitting the binding. Each method that takes arguments
 * packs them into a JSON object, wraps it as an application/json request body and hands it to a
 * Retrofit service obtained from the repository manager passed to the constructor. The one call
 * without arguments goes straight to its service. Every returned Observable reaches the caller
 * untouched, so threading and error handling are left to whoever subscribes. Gson and Application
 * are field-injected after construction and cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BankCardContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.LoginService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.SetService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CardBankBean;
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
public class BindBankCardModel extends BaseModel implements BankCardContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped, so both fields read
        // null after this.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CardBankBean>> cardBank(String cardNo) {
        // A null cardNo leaves the key out, because org.json's put removes a mapping when given
        // null; the body is then {}.
        JSONObject obj = new JSONObject();
        try {
            obj.put("cardNo", cardNo);
        } catch (JSONException e) {
            // On a JSONException only the stack trace is printed. The request is still built from
            // whatever keys were put before the failure.
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).cardBank(body);
    }

    @Override
    public Observable<BaseResponse<AccountInfoBean>> accountInfo() {
        // Takes no parameters, so no body is built; the request carries only what the service
        // method itself declares.
        return mRepositoryManager.obtainRetrofitService(SetService.class).accountInfo();
    }

    @Override
    public Observable<BaseResponse> sendSMS(String mobilePhone) {
        JSONObject obj = new JSONObject();
        try {
            // The phone number is the only caller input. msgType, flag and codeType are fixed
            // values sent with every request from this method.
            obj.put("mobilePhone", mobilePhone);
            obj.put("msgType", 0);
            obj.put("flag", 0);
            obj.put("codeType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSMS(body);
    }

    @Override
    public Observable<BaseResponse> bindBankCard(String userName, String cardId, String bank, String cardNo, String phoneBank, String msgCode) {
        // All six arguments go out as JSON strings under their own key names. A null argument
        // drops its key rather than being sent as JSON null.
        JSONObject obj = new JSONObject();
        try {
            obj.put("userName", userName);
            obj.put("cardId", cardId);
            obj.put("bank", bank);
            obj.put("cardNo", cardNo);
            obj.put("phoneBank", phoneBank);
            obj.put("msgCode", msgCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).bindBankCard(body);
    }
}
