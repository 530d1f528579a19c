/*
 * Builds the JSON request bodies for the order-message list, delete and mark-read calls, and
 * passes each one to MessageService through the repository manager. Every body starts as a
 * JSONObject and is turned into an application/json RequestBody by the private body helper. The
 * list and mark-read requests fix messageType at 1, while delete sends only the message id. Each
 * method returns the service's Observable, and the caller subscribes to it and handles the result.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MessageContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.MessageService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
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
 * 订单消息 (messageType 1): the paged list, mark-read and delete requests.
 */
@ActivityScope
public class OrderMessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderMessageModel(IRepositoryManager repositoryManager) {
        // BaseModel stores the repository manager as mRepositoryManager, and each request below
        // gets its Retrofit service from it.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<MessageBean>> orderMessage(int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageType", 1);
            // The caller's page number is sent unchanged, with no offset added, and the page size
            // always comes from Constant.PAGE_SIZE.
            jsonObject.put("pageNo", page);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(MessageService.class).messageList(body(jsonObject));
    }

    @Override
    public Observable<BaseResponse> deleteMessage(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The delete body is just {"id": id}, with no messageType, so it does not depend on
            // which message list the id came from.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(MessageService.class).deleteMessage(body(jsonObject));
    }

    /**
     * An empty id marks every message of this type read.
     */
    @Override
    public Observable<BaseResponse> updateMessageRead(String id, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageType", 1);
            // id must not be null, because isEmpty is called on it directly. With an empty id the
            // body is only {"messageType":1}.
            if (!id.isEmpty()) {
                jsonObject.put("id", id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(MessageService.class).updateMessageRead(body(jsonObject));
    }

    private RequestBody body(JSONObject jsonObject) {
        // All three requests share this helper, which sends the JSON text as the raw body with
        // content type application/json.
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
}
