/*
 * Builds the JSON bodies for password login and third-party login and posts them through
 * LoginService. Both bodies carry a fixed numeric channel of 1. The third-party body also carries
 * the numeric login type.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract;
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

/**
 * 账号密码登录和三方登录请求
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Field-injected after construction; neither login method reads them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(String name, String code) {
        // The code argument is sent as password, and channel is a JSON number, so the body is
        // {"loginName":…,"password":…,"channel":1}.
        JSONObject obj = new JSONObject();
        try {
            obj.put("loginName", name);
            obj.put("password", code);
            obj.put("channel", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException leaves out the remaining keys, but the request is still made.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(body);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> thirdLogin(String openId, int type) {
        JSONObject obj = new JSONObject();
        try {
            // The openId stands in the loginName slot, with no password. type is sent as a number.
            obj.put("loginName", openId);
            obj.put("channel", 1);
            obj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(LoginService.class).thirdLogin(body);
    }
}
