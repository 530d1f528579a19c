/*
 * Network data source for followed shops. Each method packs its arguments into an org.json object
 * and turns its text into an OkHttp request body with the application/json media type. It passes
 * that body to the PersonalService Retrofit interface obtained from the repository manager and
 * returns the resulting Observable to the caller. onDestroy runs the base class cleanup, then
 * drops the injected Gson and Application references.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.FollowShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PersonalService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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
public class FollowSellersModel extends BaseModel implements FollowShopContract.FollowShopModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FollowSellersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> delFollow(String shopId) {
        //{"ids":"123456789"}
        JSONObject jsonObject = new JSONObject();
        // A failed put is only printed, so the request is still sent with whatever keys were added
        // before the failure.
        try {
            // shopId goes in unchanged as one string value; with org.json a null value removes the
            // key instead, so the body becomes an empty object.
            jsonObject.put("ids", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type is parsed on every call; the same type is used by both methods in this
        // class.
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).delFollowShop(body);
    }

    @Override
    public Observable<BaseListResponse<ShopInfoPo>> getDataFromNet(int pagePot) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            // pagePot is copied straight into pageNo, so the caller chooses the numbering base;
            // pagePot 3 gives a body with pageSize set to Constant.PAGE_SIZE and pageNo 3.
            jsonObject.put("pageNo", pagePot);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).followShopList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point both fields read as null, so no method may use them once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

}
