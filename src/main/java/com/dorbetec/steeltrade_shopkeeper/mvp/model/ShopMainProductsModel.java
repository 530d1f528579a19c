/*
 * Backs the main-products picker. getCategory loads the category list from the tool service, and
 * getMainProduct saves a chosen main product through the shop modify endpoint that other shop
 * models also call. Both bodies are built with fastjson. Neither method uses the other's result,
 * so a caller that saves a product taken from the loaded list must run the two calls in that order
 * itself. Dagger injects Gson and Application after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewToolService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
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

@ActivityScope
public class ShopMainProductsModel extends BaseModel implements CategoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopMainProductsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<CategoryPo>> getCategory() {
        // The variable is typed as fastjson's base JSON class because only toString is used. An
        // empty object serializes to {}, so the category request carries no fields.
        JSON jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewToolService.class)
                .getCategoryList(requestBody);
    }

    @Override
    public Observable<BaseResponse> getMainProduct(String mainProduct) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mainType", mainProduct);
        } catch (JSONException e) {
            // If the put fails, the update is still posted without mainType.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .modifyShopInfo(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
