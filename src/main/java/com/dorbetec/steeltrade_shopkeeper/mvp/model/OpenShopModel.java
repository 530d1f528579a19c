/*
 * Sends a shop's logo URL, name and main type to ShopService.openShop as one JSON body and returns
 * the Observable of the BaseResponse. It serves OpenShopContract2 with activity scope. Gson and
 * Application are injected as fields and cleared when the model is destroyed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract2;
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
public class OpenShopModel extends BaseModel implements OpenShopContract2.OpenShopModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OpenShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base cleanup, so nothing here keeps them alive and
        // later reads find null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> openShop(String logoUrl, String shopName, String mainType) {
        // Keys are fixed. A null argument causes Android's put to remove that key, so the server
        // receives only the values that were supplied.
        JSONObject body = new JSONObject();
        try {
            body.put("logoUrl", logoUrl);
            body.put("shopName", shopName);
            body.put("mainType", mainType);
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still built from the keys already
            // present.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        return mRepositoryManager.obtainRetrofitService(ShopService.class).openShop(requestBody);
    }

}
