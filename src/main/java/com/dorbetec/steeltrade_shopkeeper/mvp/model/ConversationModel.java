/*
 * Sends chat and user requests. Each method packs its arguments into a JSON object, wraps the text
 * in an application/json request body, and returns the Observable of the matching service call
 * obtained through the repository manager. Chat record and conversation info go to NewChatService,
 * and user lookup goes to HomeService. Gson and Application are injected after construction and
 * cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dorbetec.steeltrade_shopkeeper.contract.UserInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.HomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewChatService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UserInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ConversationModel extends BaseModel implements UserInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConversationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 添加聊天记录
     */
    @Override
    public Observable<BaseResponse> addChatRecord(String eachType, String objectId) {
        JSONObject obj = new JSONObject();
        // If a put fails, the stack trace is printed and the request is still sent with whatever
        // keys were added before the failure.
        try {
            obj.put("eachType", eachType);
            obj.put("objectId", objectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text becomes the request body; okhttp encodes it as UTF-8 because the media
        // type names no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(NewChatService.class).addChatRecord(body);
    }

    /**
     * 保存会话用户信息
     */
    @Override
    public Observable<BaseResponse> conversationSaveInfo(String userId, String userName, String nickName, String phone) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", userId);
            obj.put("userName", userName);
            obj.put("nickName", nickName);
            obj.put("phone", phone);
            // The role is sent as the fixed number 2 on every call, not taken from the arguments.
            obj.put("userRole", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(NewChatService.class).conversationSaveInfo(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoPo>> getUesrInfo(String rongYunUserId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("rongYunUserId", rongYunUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        // Unlike the two chat methods, this lookup goes through HomeService.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getUserInfo(body);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; later reads of these fields get null.
        this.mGson = null;
        this.mApplication = null;
    }
}
