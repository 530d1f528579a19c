/*
 * Sends a password change for an activity-scoped screen. modifyPassword packs the current and new
 * password into a JSON object, posts it to LoginService.modifyPassword and returns the Retrofit
 * Observable. Gson and Application are injected but unused, and onDestroy clears them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PasswordContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.LoginService;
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
public class ModifyPasswordModel extends BaseModel implements PasswordContract.PasswordModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> modifyPassword(String password, String newPassword) {
        JSONObject jsonObject = new JSONObject();
        // If put fails, the exception is only printed and the request still goes out with whatever
        // keys were added, so an error here does not stop the call.
        try {
            jsonObject.put("password", password);
            jsonObject.put("newPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For password "old1" and newPassword "new2", the body is
        // {"password":"old1","newPassword":"new2"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(LoginService.class).modifyPassword(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
