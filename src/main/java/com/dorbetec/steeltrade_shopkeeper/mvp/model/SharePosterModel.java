/*
 * Builds JSON request bodies for three poster endpoints and returns each poster service Observable
 * for the caller to subscribe to. poster lists posters of one type in a single fixed page.
 * storePoster fetches one poster template by id. goodsPoster fetches a poster tied to a product,
 * with an optional type. The injected Gson and Application fields are cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StorePosterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PosterService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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
 * Activity-scoped, so one instance serves everything injected from the same activity component.
 */
@ActivityScope
public class SharePosterModel extends BaseModel implements StorePosterContract.StorePosterModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SharePosterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<CreativePosterBean>> poster(int appTag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", appTag);
            jsonObject.put("pageNo", 1);
            jsonObject.put("pageSize", 100);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PosterService.class).poster(body);
    }

    /**
     * 获取店铺海报模板
     */
    @Override
    public Observable<BaseResponse<CreativePosterBean>> storePoster(int appTag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("posterId", appTag);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PosterService.class).storePoster(body);
    }

    @Override
    public Observable<BaseResponse<CreativePosterBean>> goodsPoster(int posterId, String pId, int gotoWhere) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("posterId", posterId);
            // pId is put as given; with org.json, putting a null value removes the key, so a null
            // pId leaves managerProductId out of the body.
            jsonObject.put("managerProductId", pId);
            // -1 means no type, and the key is left out instead of sent as -1; for example,
            // gotoWhere 3 adds type 3, while -1 sends only posterId and managerProductId.
            if(gotoWhere != -1 ) {
                jsonObject.put("type", gotoWhere);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PosterService.class).goodsPoster(body);
    }

    @Override
    public void onDestroy() {
        // The base class is released first, then the injected fields are cleared; nothing should
        // read them afterward.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
