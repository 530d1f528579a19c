/*
 * Sends the password-stage account requests: login, register and setting a password. Each method
 * packs the login name and password into a new JSONObject, wraps its text as an application/json
 * RequestBody, and returns the LoginService Observable for the caller to subscribe to. login and
 * register build identical bodies, including a fixed channel of 1, and differ only in the
 * endpoint. setPassword leaves channel out.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract3;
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
public class RegisterOrForgetSecondModel extends BaseModel implements LoginContract3.LoginModel2 {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterOrForgetSecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(String loginName, String password) {
        // A null loginName or password drops that key, because JSONObject.put removes the mapping
        // for a null value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginName", loginName);
            jsonObject.put("password", password);
            jsonObject.put("channel", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For loginName "a" and password "p", the body is
        // {"loginName":"a","password":"p","channel":1}, with the password passed exactly as given.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .login(body);
    }

    /**
     * Releases the injected references when the scope ends; any later read of mGson or
     * mApplication gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 注册
     */
    @Override
    public Observable<BaseResponse> register(String loginName, String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginName", loginName);
            jsonObject.put("password", password);
            jsonObject.put("channel", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .register(body);
    }

    @Override
    public Observable<BaseResponse> setPassword(String loginName, String password) {
        // Unlike login and register, no channel key is added here, so the body holds only the two
        // strings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginName", loginName);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .setPassword(body);
    }
}
