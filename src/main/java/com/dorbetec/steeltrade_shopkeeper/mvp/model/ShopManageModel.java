/*
 * Wraps two shop calls on NewShopService: reading the shop's info and changing its background
 * image URL. Both calls get the Retrofit service from the inherited repository manager and hand
 * back Observables for the caller to subscribe to. The model keeps no state of its own beyond the
 * injected Gson and Application, which onDestroy clears.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract;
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
public class ShopManageModel extends BaseModel implements ShopHeaderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        // The service is looked up through the repository manager on every call rather than kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the superclass teardown, so any read of mGson or
        // mApplication after destroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> updateHeader(String url) {
        JSONObject jsonParams = new JSONObject();
        try {
            // Only this one key is sent. If put throws, the error is printed and the body goes out
            // as an empty object.
            jsonParams.put("shopBackground", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text sent with a JSON content type. It goes to the same
        // modifyShopInfo endpoint that ShopNameUpdateModel uses, under a different key.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).modifyShopInfo(body);
    }
}
