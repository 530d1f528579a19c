/*
 * Sends a shop rename request. modifyAccountInfo wraps the new name in a JSON body, posts it
 * through NewShopService.modifyShopInfo and returns the Observable to the caller. The injected
 * Gson and Application are kept only until onDestroy clears them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountModifyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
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
public class ShopNameUpdateModel extends BaseModel implements AccountModifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopNameUpdateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> modifyAccountInfo(String name) {
        //参数配置
        JSONObject jsonParams = new JSONObject();
        try {
            // With Android's org.json, putting a null value removes the key, so a null name gives
            // the body {}. A failing put is only printed, and the request still goes out.
            jsonParams.put("shopName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is built when this method runs, not when the returned Observable is subscribed.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).modifyShopInfo(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the superclass teardown, so later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
