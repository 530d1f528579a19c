/*
 * Builds JSON request bodies for the phone-based account steps: checking whether a number is
 * registered, sending an SMS code, and binding a phone to a third-party login. Each method fills a
 * fresh JSONObject and turns its text into an application/json RequestBody. It then hands the body
 * to the LoginService obtained from the repository manager. The method returns that service's
 * Observable unchanged, so nothing is sent until a caller subscribes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PhoneBindContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.LoginService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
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
public class RegisterOrForgetPasswordModel extends BaseModel implements PhoneBindContract.PhoneBindModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterOrForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Once this runs, the injected fields are null, so the model must not be used after its
     * activity scope has ended.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 是否已注册
     */
    @Override
    public Observable<BaseResponse> phoneIsRegister(String loginName, String msgCode, int type) {
        // JSONObject.put removes the key when the value is null, so a null loginName or msgCode
        // leaves that field out of the body instead of sending JSON null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginName", loginName);
            jsonObject.put("msgCode", msgCode);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For loginName "a", msgCode "1234" and type 2, the body text is
        // {"loginName":"a","msgCode":"1234","type":2}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .phoneIsRegister(body);
    }

    /**
     * 发送短信验证码
     */
    @Override
    public Observable<BaseResponse> sendSMS(String mobilePhone, String picCode, int msgType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobilePhone", mobilePhone);
            jsonObject.put("picCode", picCode);
            jsonObject.put("msgType", msgType);
            // flag and codeType are fixed at 1 on every call, so only the phone number, picture
            // code and msgType vary with the caller.
            jsonObject.put("flag", 1);
            jsonObject.put("codeType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .sendSMS(body);
    }

    /**
     * 三方绑定手机号
     */
    @Override
    public Observable<BaseResponse<LoginBean>> thirdBindPhone(String msgCode, int type, String phone, String loginName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgCode", msgCode);
            jsonObject.put("type", type);
            jsonObject.put("loginName", loginName);
            jsonObject.put("phone", phone);
            // channel is always 1, the same value that login and register send in
            // RegisterOrForgetSecondModel.
            jsonObject.put("channel", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .thirdBindPhone(body);
    }
}
