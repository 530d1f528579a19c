/*
 * Login requests: codeLogin signs in with a phone number and SMS code, sendSMS sends a phone
 * number with a picture code, and thirdLogin signs in with an outside code plus a caller-given
 * type. Each method builds a JSON body, posts it through LoginService and returns the resulting
 * Observable unchanged.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract2;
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
public class CodeLoginModel extends BaseModel implements LoginContract2.LoginModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CodeLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base cleanup; calls made after onDestroy
        // still work, because they use only mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginBean>> codeLogin(String mobilePhone, String msgCode) {
        JSONObject obj = new JSONObject();
        try {
            // The phone number is sent under the key loginName, the same key thirdLogin uses for
            // its third-party code.
            obj.put("loginName", mobilePhone);
            obj.put("msgCode", msgCode);
            // channel is written as the JSON number 1, not the string "1"; thirdLogin sends the
            // same value.
            obj.put("channel", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                okhttp3.MediaType.parse("application/json"),
                obj.toString());
        return mRepositoryManager.obtainRetrofitService(LoginService.class).codeLogin(body);
    }

    @Override
    public Observable<BaseResponse> sendSMS(String mobilePhone, String picCode) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("mobilePhone", mobilePhone);
            obj.put("picCode", picCode);
            // msgType, flag and codeType are fixed at 1 on every call, so callers cannot vary them
            // through this method.
            obj.put("msgType", 1);
            obj.put("flag", 1);
            obj.put("codeType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                okhttp3.MediaType.parse("application/json"),
                obj.toString());
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSMS(body);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> thirdLogin(String thirdCode, int type) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("loginName", thirdCode);
            obj.put("channel", 1);
            // type is passed through untouched as a JSON number; the client makes no range check
            // on it.
            obj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                okhttp3.MediaType.parse("application/json"),
                obj.toString());
        return mRepositoryManager.obtainRetrofitService(LoginService.class).thirdLogin(body);
    }
}
