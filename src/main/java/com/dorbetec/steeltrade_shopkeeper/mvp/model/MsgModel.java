/*
 * Queries and clears message state for a fragment-scoped screen through MessageService.
 * messageCount fetches status counts with no request body, and clearSysOrderUnreadMsg posts a body
 * that marks messages read. Both return the Retrofit Observable as is. The injected Gson and
 * Application are unused and are cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageCountContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.MessageService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Annotated FragmentScope, while the other models here use a_2.
 */
@FragmentScope
public class MsgModel extends BaseModel implements MessageCountContract.MessageCountModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MessageStatusCountBean>> messageCount() {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).messageCount();
    }

    @Override
    public Observable<BaseResponse> clearSysOrderUnreadMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The value is the string "0", not a number, so the body is {"messageType":"0"}. The
            // method always sends this same type.
            jsonObject.put("messageType", "0");
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent, then as {}.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(MessageService.class).updateMessageRead(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
