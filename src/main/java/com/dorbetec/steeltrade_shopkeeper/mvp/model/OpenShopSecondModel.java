/*
 * Posts a logo URL, shop name and main type to ShopService.openShop as a JSON body and returns the
 * BaseResponse Observable. Its request code is the same as OpenShopModel's but it implements
 * OpenShopContract. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShopService;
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
public class OpenShopSecondModel extends BaseModel implements OpenShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OpenShopSecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base cleanup, and reads after destroy find null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> openShop(String logoUrl, String shopName, String mainType) {
        // Null arguments are not sent, since Android's put removes a key whose value is null.
        JSONObject body = new JSONObject();
        try {
            body.put("logoUrl", logoUrl);
            body.put("shopName", shopName);
            body.put("mainType", mainType);
        } catch (JSONException e) {
            // A failed put is only printed, and the request goes out with the keys already added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        return mRepositoryManager.obtainRetrofitService(ShopService.class).openShop(requestBody);
    }

}
