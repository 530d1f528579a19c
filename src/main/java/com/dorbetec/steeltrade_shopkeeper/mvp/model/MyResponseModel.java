/*
 * Turns a page number into a JSON request body and passes it to CommunityService.myReply through
 * the repository manager, returning that call's Observable of a paged MyReplyBean list. Gson and
 * Application are set by field injection after the constructor has run, and onDestroy clears both.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MyReplyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.CommunityService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyReplyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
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

@FragmentScope
public class MyResponseModel extends BaseModel implements MyReplyContract.MyReplyModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyResponseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<MyReplyBean>> myReply(int pageNo) {

        // The body carries only paging. For example, pageNo 3 sends
        // {"pageNo":3,"pageSize":PAGE_SIZE}, where the page size always comes from Constant and
        // never from the caller.
        JSONObject body = new JSONObject();
        try {
            body.put("pageNo", pageNo);
            body.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with whatever keys were
            // already added.
            e.printStackTrace();
        }

        // The JSON text is sent as an application/json request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).myReply(requestBody);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base cleanup so the model stops holding them once
        // destroyed. Any later read of them finds null.
        this.mGson = null;
        this.mApplication = null;
    }
}
