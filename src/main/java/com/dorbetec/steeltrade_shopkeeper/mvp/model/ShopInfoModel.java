/*
 * Backs the shop header screen with two calls on the same shop Retrofit service: one reads the
 * shop info and one changes the logo URL. The update builds its body with fastjson, while some
 * neighbouring models use org.json. It posts to the modify endpoint that ShopIntroductionModel and
 * ShopMainProductsModel also call, each with its own single field. Dagger injects the Gson and
 * Application fields after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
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
public class ShopInfoModel extends BaseModel implements ShopHeaderContract2.ShopHeaderModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .getShopInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> updateHeader(String url) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("logoUrl", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .modifyShopInfo(requestBody);
    }
}
